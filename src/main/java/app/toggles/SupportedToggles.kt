/*
 * Pairs a version number with a set of toggle names.
 */
package app.toggles

data class SupportedToggles(
    val version: Int,
    val toggles: Set<String>
)
