/*
 * One filter option: shown text, a nullable value and whether it is selected.
 */
package bets.model

data class FilterItem(
    val displayedValue: String,
    val value: String?,
    val isSelected: Boolean
)
