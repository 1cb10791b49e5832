package units

/**
 * Rounding of measured and formatted values.
 */
object DpConverter {

    /** Rounds half up to the nearest whole number, e.g. 46.5 to 47. */
    fun round(value: Float): Int = Math.round(value)
}
