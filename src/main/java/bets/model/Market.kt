package bets.model

/**
 * One outcome of an event that can be predicted (e.g. a team wins or a draw); winnerId names the
 * competitor it stands for.
 */
data class Market(
    val id: String,
    val name: String,
    val symbol: String,
    val winnerId: String,
)
