/*
 * Translates API delivery types and items into the app's DeliveryTypeItem model through a fixed
 * four-entry lookup.
 */
package app.ordering.mapper2

import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem

class DeliveryTypeMapper {

    val typeMap = mapOf(
        ApiDeliveryTypeItem.Type.PICKUP to DeliveryTypeItem.Type.PICKUP,
        ApiDeliveryTypeItem.Type.DELIVERY to DeliveryTypeItem.Type.DELIVERY,
        ApiDeliveryTypeItem.Type.PICKPOINT to DeliveryTypeItem.Type.PICKPOINT,
        ApiDeliveryTypeItem.Type.DELIVERY_EGC to DeliveryTypeItem.Type.DELIVERY_EGC
    )

    /**
     * A null type, or any API value not in typeMap, maps to PICKUP.
     */
    fun mapType(type: ApiDeliveryTypeItem.Type?): DeliveryTypeItem.Type =
        typeMap[type] ?: DeliveryTypeItem.Type.PICKUP

    /**
     * A null item gives an empty title and, through mapType(null), the PICKUP type.
     */
    fun mapItem(item: ApiDeliveryTypeItem?): DeliveryTypeItem =
        DeliveryTypeItem(
            title = item?.title ?: "",
            type = mapType(item?.value)
        )
}
