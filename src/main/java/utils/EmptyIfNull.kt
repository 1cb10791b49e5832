package utils

/** The string, or "" when it is null. */
fun String?.emptyIfNull(): String = this ?: ""
