package extensions

/** The flag, or [default] (false unless given) when it is null. */
fun Boolean?.toBooleanOrDefault(default: Boolean = false): Boolean = this ?: default
