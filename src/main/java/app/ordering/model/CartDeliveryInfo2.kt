/*
 * Gson-mapped cart delivery options: delivery types for items not yet allocated, and delivery
 * types per obtain point for allocated items.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.DeliveryTypeItem

data class CartDeliveryInfo2(
    @SerializedName("unallocatedItemsDeliveryTypes")
    val unallocatedItemsDeliveryTypes: List<DeliveryTypeItem.Type>,
    @SerializedName("allocatedItemsDeliveryTypes")
    val allocatedItemsDeliveryTypes: List<ObtainPointsDeliveryTypes>,
)
