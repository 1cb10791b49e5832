/*
 * Holds two nullable lists, obtain point ids and delivery type values, under the JSON keys
 * obtainPointIds and deliveryTypes.
 */
package app.cart

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

class DeliveryTypeFilter(
    @SerializedName("obtainPointIds") val obtainPointIds: List<String>?,
    @SerializedName("deliveryTypes") val deliveryTypes: List<ApiDeliveryTypeItem.Type>?
) {
}
