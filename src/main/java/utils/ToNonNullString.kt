package utils

/** The text, or an empty string when it is null. */
fun String?.toNonNullString(): String = this ?: ""
