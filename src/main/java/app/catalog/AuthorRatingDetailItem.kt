/*
 * Labelled rating field holding a list of string values and a flag for whether it is required.
 */
package app.catalog

data class AuthorRatingDetailItem(
    val id: String,
    val label: String,
    val values: List<String>,
    val isRequired: Boolean
)
