/*
 * Orders obtain points by the start date of their external pickup, read through a chain of
 * nullable fields.
 */
package di.factories

import app.ordering.model.ObtainPointPotentialOrder
import java.util.Comparator

class ExtPickupDateComparator : Comparator<ObtainPointPotentialOrder> {

    override fun compare(o1: ObtainPointPotentialOrder, o2: ObtainPointPotentialOrder): Int {
        val date1 = o1.deliveryInfo?.extPickup?.receivingDateFrom
        val date2 = o2.deliveryInfo?.extPickup?.receivingDateFrom

        // compareValues ranks null below any date, so points with no external pickup date sort
        // first.
        return compareValues(date1, date2)
    }
}
