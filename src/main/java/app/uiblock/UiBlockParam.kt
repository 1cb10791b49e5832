/*
 * A single title and text pair, compared by value as a data class.
 */
package app.uiblock

data class UiBlockParam(
    val title: String,
    val text: String
)
