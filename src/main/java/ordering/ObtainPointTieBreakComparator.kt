/*
 * Orders obtain points by delivery type first, then by a per-type key, so points of the same type
 * sort consistently.
 */
package ordering

import ru.belmevo.ordering.data.model.DeliveryTypeItem
import ru.belmevo.ordering.data.model.ObtainPoint

class ObtainPointTieBreakComparator(
    private val fallbackComparator: ObtainPointComparator
) : Comparator<ObtainPoint> {
    override fun compare(a: ObtainPoint, b: ObtainPoint): Int {
        val fallbackResult = fallbackComparator.compare(a, b)
        if (fallbackResult != 0) return fallbackResult

        val aKey = getTieBreakKey(a)
        val bKey = getTieBreakKey(b)
        // Keys are compared only once the types are equal, so both keys are the same kind; null
        // keys sort first.
        return compareValues(aKey, bKey)
    }

    private fun getTieBreakKey(obtainPoint: ObtainPoint): Comparable<*>? {
        return when (obtainPoint.deliveryInfo.selectedDeliveryType.type) {
            DeliveryTypeItem.Type.PICKUP -> obtainPoint.deliveryInfo.intPickup?.shopId
            DeliveryTypeItem.Type.PICKPOINT -> obtainPoint.deliveryInfo.extPickup?.pickPointId
            else -> {
                // With no cart items this key becomes the string "nullnull".
                val cartItemId = obtainPoint.cartItems.firstOrNull()?.cartItemId
                "${cartItemId?.productId}${cartItemId?.sku}"
            }
        }
    }
}
