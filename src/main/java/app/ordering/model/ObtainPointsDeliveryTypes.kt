package app.ordering.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.DeliveryTypeItem

/**
 * Pairs obtain point ids with delivery types; either list may be empty.
 */
data class ObtainPointsDeliveryTypes(
    @b_2("obtainPointIds") val obtainPointIds: List<String>,
    @b_2("deliveryTypes") val deliveryTypes: List<DeliveryTypeItem.Type>
)
