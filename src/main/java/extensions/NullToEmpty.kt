package extensions

/** The text, or "" when it is null. */
fun String?.nullToEmpty(): String = this ?: ""

/** The flag, or false when it is null. */
fun Boolean?.nullToFalse(): Boolean = this ?: false
