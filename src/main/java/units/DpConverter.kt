package units

/**
 * Rounding of measured and formatted values.
 */
object DpConverter {

    /** Rounds half up to the nearest whole number, e.g. 46.5 to 47. */
    fun round(value: Float): Int = Math.round(value)
}

/** Rounds a measured size half up to whole pixels (the layout manager's spread item sizes). */
fun Double.toDp(): Int = DpConverter.round(toFloat())
