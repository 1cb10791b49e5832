package utils

/** The number, or [default] when it is missing. */
fun parseIntOrDefault(default: Int, value: Int?): Int = value ?: default
