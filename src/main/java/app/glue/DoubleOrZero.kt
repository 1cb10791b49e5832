package app.glue

/** The number, or 0.0 when it is null. */
fun Double?.doubleOrZero(): Double = this ?: 0.0
