package util

/** The value, or [default] when it is null. */
fun <T> defaultIfNull(default: T, value: T?): T = value ?: default
