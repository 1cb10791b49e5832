/*
 * Greeting, text and signature of a message, each nullable.
 */
package egc.model

data class EgcMessage(
    val greeting: String?,
    val text: String?,
    val signature: String?
)
