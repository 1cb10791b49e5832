/*
 * Pairs a validity flag with an integer weight value.
 */
package app.trainings.ui

data class ValidateWeightResult(val isValid: Boolean, val weight: Int)
