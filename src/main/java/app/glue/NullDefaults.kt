package app.glue

/** The text, or "" when it is null. */
fun String?.toStringOrEmpty(): String = this ?: ""

/** The number, or 0 when it is null. */
fun Long?.toLongOrZero(): Long = this ?: 0L

/** The number, or 0 when it is null. */
fun Int?.toIntOrDefault(): Int = this ?: 0
