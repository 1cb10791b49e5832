/*
 * Orders StatisticDateItem values by ascending date; an argument of any other type makes the cast
 * throw.
 */
package tracker.graph

import app.statistic.model.StatisticDateItem
import kotlin.comparisons.compareValues

class StatisticItemDateComparator<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int =
        compareValues(
            (a as StatisticDateItem).date,
            (b as StatisticDateItem).date
        )
}
