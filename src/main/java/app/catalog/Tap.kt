/*
 * Pairs a tap label with its related search string.
 */
package app.catalog

data class Tap(
    val tap: String,
    val relatedSearch: String
)
