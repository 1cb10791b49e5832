package app.statistic.model

/**
 * Gathers the regular and super challenge, the daily statistics, and three bonus counts: this
 * month's, the monthly maximum and the total.
 */
data class Dashboard(
    val regularChallenge: RegularChallenge,
    val regularSuperChallenge: RegularSuperChallenge,
    val dailyStatistic: DailyStatistic,
    val monthBonuses: Int,
    val maxMonthBonuses: Int,
    val totalBonuses: Int
)
