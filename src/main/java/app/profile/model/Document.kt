/*
 * Holds a document's id, name, content text and chpu string.
 */
package app.profile.model

data class Document(
    val id: String,
    val name: String,
    val content: String,
    val chpu: String
)
