package api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import java.time.LocalDate

/** An obtain point's delivery as the cart API sends it: the chosen delivery type and, for store pickup, the store. */
data class DeliveryInfo(
    @SerializedName("selectedDeliveryType") val selectedDeliveryType: ApiDeliveryTypeItem?,
    @SerializedName("intPickup") val intPickup: ApiObtainPointIntPickupInfo?,
    @SerializedName("territoryDate") val territoryDate: LocalDate?,
    @SerializedName("shippingMethod") val shippingMethod: String?,
    @SerializedName("shippingMethodLevel") val shippingMethodLevel: String?
)
