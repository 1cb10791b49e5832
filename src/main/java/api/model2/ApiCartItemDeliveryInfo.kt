/*
 * Describes a cart's delivery options as Gson reads them: the allowed delivery types plus flags
 * for pickup-only, express delivery and delivery services.
 */
package api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

data class ApiCartItemDeliveryInfo(
    @SerializedName("deliveryTypes")
    val deliveryTypes: List<ApiDeliveryTypeItem>?,
    @SerializedName("onlyIntPickup")
    val onlyIntPickup: Boolean?,
    @SerializedName("isExpressDeliveryEnabled")
    val isExpressDeliveryEnabled: Boolean?,
    @SerializedName("isDeliveryServicesEnabled")
    val isDeliveryServicesEnabled: Boolean
)
