package app.math

/** The coordinate rounded to the nearest whole pixel; one not laid out yet counts as 0. */
fun Float?.round(): Float = kotlin.math.round(this ?: 0f)
