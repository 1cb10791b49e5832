/*
 * Pairs a date that cannot be null with a single long value.
 */
package app.statistic.model

import java.time.LocalDate

data class StatisticDateItem(
    val date: LocalDate,
    val value: Long,
)
