/*
 * Sorts potential orders by total availability date, earliest first and a null date first; an
 * argument of any other type fails the cast.
 */
package app.feature.di

import app.ordering.model.InternalAvailabilityPotentialOrder
import kotlin.comparisons.compareValues

class DateComparator<T> : Comparator<Any> {
  override fun compare(lhs: Any, rhs: Any): Int {
    return compareValues(
        (lhs as InternalAvailabilityPotentialOrder).totalAvailabilityDate,
        (rhs as InternalAvailabilityPotentialOrder).totalAvailabilityDate
    )
  }
}
