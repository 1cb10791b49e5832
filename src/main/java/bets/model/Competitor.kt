/*
 * A competitor with id, name, image and an optional location.
 */
package bets.model

data class Competitor(
    val id: String,
    val name: String,
    val location: String?,
    val image: String,
)
