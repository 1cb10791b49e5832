package app.util

import kotlin.math.roundToInt

/** A share already scaled to 0..100 as a whole percent (12.6 gives 13), as the analytics events send it. */
fun Float.toPercent(): Int = roundToInt()
