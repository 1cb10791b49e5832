/*
 * Pairs a validity flag with an integer height value.
 */
package app.trainings.ui

data class ValidateHeightResult(val isValid: Boolean, val height: Int)
