/*
 * One bet on one market, with integer amount and payout and a status.
 */
package bets.model

import ru.belmevo.bets.data.model.BetStatus

data class Bet(
    val id: String,
    val market: Market,
    val amount: Int,
    val payout: Int,
    val status: BetStatus,
)
