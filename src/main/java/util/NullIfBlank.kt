package util

/** The string, or null when it is blank. */
fun String.nullIfBlank(): String? = ifBlank { null }
