/*
 * Classifies an order summary by delivery type: PICKPOINT and DELIVERY count as deliverable only
 * with a non-blank id, while pickup needs no id.
 */
package app.ordering.delivery

import order.info.OrderSummary
import ru.belmevo.ordering.data.model.DeliveryTypeItem

fun OrderSummary.isDeliverable(): Boolean {
    val itemType = deliveryInfo.type.type
    return (itemType == DeliveryTypeItem.Type.PICKPOINT || itemType == DeliveryTypeItem.Type.DELIVERY)
            && !id.isNullOrBlank()
}

fun OrderSummary.isPickup(): Boolean {
    val itemType = deliveryInfo.type.type
    return itemType == DeliveryTypeItem.Type.PICKUP
}
