package api.model2

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

/**
 * Only isDeliveryServicesEnabled is non-null; the other three fields may be null and need
 * handling.
 */
data class ApiCartItemDeliveryInfo(
    @b_2("deliveryTypes")
    val deliveryTypes: List<ApiDeliveryTypeItem>?,
    @b_2("onlyIntPickup")
    val onlyIntPickup: Boolean?,
    @b_2("isExpressDeliveryEnabled")
    val isExpressDeliveryEnabled: Boolean?,
    @b_2("isDeliveryServicesEnabled")
    val isDeliveryServicesEnabled: Boolean
)
