/*
 * Identifies a game status by a string id with a title.
 */
package game.model

data class GameStatus(
    val id: String,
    val title: String,
)
