/*
 * Name and hint shown for an answer's author; equality compares both fields.
 */
package app.catalog

data class AnswerAuthor(
    val name: String,
    val hint: String
)
