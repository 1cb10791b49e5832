package extensions

/** The flag, or false when it is null. */
fun Boolean?.orFalse(): Boolean = this ?: false
