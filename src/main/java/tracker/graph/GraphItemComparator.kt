/*
 * Orders ChallengeStatisticItem values by ascending date with compareValues; an argument of any
 * other type makes the cast throw.
 */
package tracker.graph

import app.statistic.model.ChallengeStatisticItem
import kotlin.comparisons.compareValues

class GraphItemComparator<T> : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as ChallengeStatisticItem).date,
            (b as ChallengeStatisticItem).date
        )
    }
}
