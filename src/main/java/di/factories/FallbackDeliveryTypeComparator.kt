/*
 * Orders pickup groups by the wrapped comparator first. Only on a tie does it compare the enum
 * ordinal of the delivery type on each group's last obtain point.
 */
package di.factories

import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper

internal class FallbackDeliveryTypeComparator(
    private val fallbackComparator: Comparator<OrderingObtainPointsMapper.PickupGroup>,
) : Comparator<OrderingObtainPointsMapper.PickupGroup> {
    override fun compare(a: OrderingObtainPointsMapper.PickupGroup, b: OrderingObtainPointsMapper.PickupGroup): Int {
        val result = fallbackComparator.compare(a, b)
        if (result != 0) return result

        // This is reached only on ties. It needs a non-empty obtainPoints list whose last point
        // has deliveryInfo, or else last() or !! throws.
        val aDeliveryType = a.obtainPoints.last().deliveryInfo!!.selectedDeliveryType.type
        val bDeliveryType = b.obtainPoints.last().deliveryInfo!!.selectedDeliveryType.type
        return compareValues(aDeliveryType.ordinal, bDeliveryType.ordinal)
    }
}
