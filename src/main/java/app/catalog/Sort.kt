/*
 * Describes one sort option by id and display name, and whether it is currently selected.
 */
package app.catalog

data class Sort(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
