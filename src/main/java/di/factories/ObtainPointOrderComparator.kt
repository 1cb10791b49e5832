/*
 * Orders availability potential orders by totalAvailabilityDate, earliest first, via
 * compareValues, which puts null values first.
 */
package di.factories

import app.ordering.model.InternalAvailabilityPotentialOrder

internal class ObtainPointOrderComparator : Comparator<InternalAvailabilityPotentialOrder> {
    override fun compare(a: InternalAvailabilityPotentialOrder, b: InternalAvailabilityPotentialOrder): Int {
        return compareValues(a.totalAvailabilityDate, b.totalAvailabilityDate)
    }
}
