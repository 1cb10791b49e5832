package bets.model

/**
 * The user's prediction results: bonuses won and lost, and the number of bets by outcome.
 */
data class ForecastStatistics(
    val wonBonuses: Int,
    val lostBonuses: Int,
    val wonBets: Int,
    val lostBets: Int,
    val waitingBets: Int,
    val totalBets: Int,
)
