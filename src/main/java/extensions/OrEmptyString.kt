package extensions

/** The text, or "" when it is null. */
fun String?.orEmptyString(): String = this ?: ""
