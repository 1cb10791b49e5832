package app.statistic.model

/**
 * Holds distance, activity, steps and calories, each of which may be null.
 */
data class DailyStatistic(
    val distance: Float?,
    val activity: Long?,
    val steps: Long?,
    val calories: Float?,
)
