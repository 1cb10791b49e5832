/*
 * A dated whole-number value with a mutable selection flag.
 */
package tracker.graph

import java.time.LocalDate

data class StatisticItem(
    val date: LocalDate,
    val value: Long,
    var selected: Boolean = false
)
