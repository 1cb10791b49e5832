package app.statistic.model

/**
 * Counts days passed against target days, for example 3 of 7.
 */
data class DayByDayExtraTarget(
    val targetDays: Int,
    val dayPassed: Int
)
