/*
 * A league with an id and an abbreviation string.
 */
package bets.model

data class League(
    val id: String,
    val abbreviation: String
)
