package api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.ObtainPointExtPickupInfo
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import java.time.LocalDate

/**
 * An obtain point's delivery as the cart API sends it: the chosen delivery type and, for store pickup, the store;
 * for a pickup point, the point; for a courier, the address and the days and times offered.
 */
data class DeliveryInfo(
    @SerializedName("selectedDeliveryType") val selectedDeliveryType: ApiDeliveryTypeItem?,
    @SerializedName("intPickup") val intPickup: ApiObtainPointIntPickupInfo?,
    @SerializedName("territoryDate") val territoryDate: LocalDate?,
    @SerializedName("shippingMethod") val shippingMethod: String?,
    @SerializedName("shippingMethodLevel") val shippingMethodLevel: String?,
    @SerializedName("extPickup") val extPickup: ObtainPointExtPickupInfo? = null,
    @SerializedName("delivery") val delivery: ApiObtainPointCourierInfo? = null
)
