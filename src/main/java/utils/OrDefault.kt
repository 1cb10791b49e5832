package utils

/** The value, or [default] when it is null. */
fun <T : Any> orDefault(value: T?, default: T): T = value ?: default

/** The number, or [default] when it is null (the default-first form the progress counters use). */
fun orDefault(default: Int, value: Int?): Int = value ?: default
