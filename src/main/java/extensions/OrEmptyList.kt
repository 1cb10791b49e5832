package extensions

/** The list, or an empty list when it is null. */
fun <T> List<T>?.orEmptyList(): List<T> = this ?: emptyList()
