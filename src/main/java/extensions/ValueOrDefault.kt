package extensions

/** The value, or [default] when it is null. */
fun <T : Any> valueOrDefault(default: T, value: T?): T = value ?: default
