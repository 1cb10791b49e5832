/*
 * An event outcome made of a score string and a market.
 */
package bets.model

data class EventResult(
    val score: String,
    val market: Market,
)
