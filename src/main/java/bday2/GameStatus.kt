package bday2

/**
 * Both fields are non-null; the id is a string, not a number.
 */
data class GameStatus(
    val id: String, // ID статуса
    val title: String // текстовое наименование
)
