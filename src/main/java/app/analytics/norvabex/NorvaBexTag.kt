/*
 * Holds a numeric tag type paired with its string value.
 */
package app.analytics.norvabex

data class NorvaBexTag(
    val type: Int,
    val value: String
)
