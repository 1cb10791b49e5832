package app.trainings.ui

/**
 * height is set even when isValid is false; check isValid first.
 */
internal data class ValidateHeightResult(val isValid: Boolean, val height: Int)
