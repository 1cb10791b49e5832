/*
 * Lists delivery types for cart items: plain types for unallocated items and DeliveryTypeFilter
 * entries for allocated ones.
 */
package app.cart

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

class DeliveryTypes(

    @SerializedName("unallocatedItemsDeliveryTypes")
    val unallocatedItemsDeliveryTypes : List<ApiDeliveryTypeItem.Type>?,

    @SerializedName("allocatedItemsDeliveryTypes")
    val allocatedItemsDeliveryTypes : List<DeliveryTypeFilter>?

)
