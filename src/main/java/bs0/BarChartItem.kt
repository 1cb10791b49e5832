/*
 * Holds one bar's value, display labels, date and mutable horizontal position.
 */
package bs0

import java.time.LocalDate

data class BarChartItem(
    val value: Int,
    val valueText: String,
    val date: LocalDate,
    val shortMonth: String,
    val month: String,
    val dayText: String,
    var xPosition: Int = 0
)
