package extensions

/** The text, or an empty string when it is null. */
fun String?.orEmpty(): String = this ?: ""

/** The list, or an empty list when it is null. */
fun <T> List<T>?.orEmpty(): List<T> = this ?: emptyList()
