/*
 * Orders obtain points by the natural order of their selected delivery type.
 */
package ordering

import ru.belmevo.ordering.data.model.ObtainPoint

class ObtainPointComparator : Comparator<ObtainPoint> {
    override fun compare(lhs: ObtainPoint, rhs: ObtainPoint): Int {
        return compareValues(lhs.deliveryInfo.selectedDeliveryType.type, rhs.deliveryInfo.selectedDeliveryType.type)
    }
}
