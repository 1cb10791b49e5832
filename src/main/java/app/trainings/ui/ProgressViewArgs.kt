/*
 * Holds current and target values, an optional icon id and a description.
 */
package app.trainings.ui

data class ProgressViewArgs(
    val currentValue: Int,
    val targetValue: Int,
    val icon: Int?,
    val description: String,
)
