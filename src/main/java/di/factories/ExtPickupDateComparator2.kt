/*
 * Orders potential orders by the start of the external pickup receiving window. A missing
 * deliveryInfo, extPickup or date counts as null and sorts first.
 */
package di.factories

import app.ordering.model.ObtainPointPotentialOrder

internal class ExtPickupDateComparator2 : Comparator<ObtainPointPotentialOrder> {
    override fun compare(a: ObtainPointPotentialOrder, b: ObtainPointPotentialOrder): Int {
        val aDate = a.deliveryInfo?.extPickup?.receivingDateFrom
        val bDate = b.deliveryInfo?.extPickup?.receivingDateFrom
        return compareValues(aDate, bDate)
    }
}
