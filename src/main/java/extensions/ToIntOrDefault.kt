package extensions

/** The number, or [default] when it is null. */
fun toIntOrDefault(default: Int, value: Int?): Int = value ?: default
