/*
 * Orders potential orders by the start of the internal pickup receiving window. A missing
 * deliveryInfo, intPickup or date counts as null and sorts first.
 */
package di.factories

import app.ordering.model.ObtainPointPotentialOrder

internal class IntPickupDateComparator : Comparator<ObtainPointPotentialOrder> {
    override fun compare(a: ObtainPointPotentialOrder, b: ObtainPointPotentialOrder): Int {
        val aDate = a.deliveryInfo?.intPickup?.receivingDateFrom
        val bDate = b.deliveryInfo?.intPickup?.receivingDateFrom
        return compareValues(aDate, bDate)
    }
}
