package utils

/** The list, or an empty list when it is null. */
fun <T> List<T>?.toNonNullList(): List<T> = this ?: emptyList()
