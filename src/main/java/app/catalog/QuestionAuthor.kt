/*
 * Name and location of a question's author; equality compares both fields.
 */
package app.catalog

data class QuestionAuthor(
    val name: String,
    val location: String
)
