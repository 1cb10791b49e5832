/*
 * Gson-mapped record pairing a list of obtain point ids with a list of delivery types.
 */
package app.ordering.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.DeliveryTypeItem

data class ObtainPointsDeliveryTypes(
    @SerializedName("obtainPointIds") val obtainPointIds: List<String>,
    @SerializedName("deliveryTypes") val deliveryTypes: List<DeliveryTypeItem.Type>
)
