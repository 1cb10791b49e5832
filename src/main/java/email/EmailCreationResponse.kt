/*
 * Holds a status flag, an optional reason and optional suggestion strings.
 */
package email

data class EmailCreationResponse(
    val status: Boolean,
    val reason: String?,
    val suggestions: List<String>?
)
