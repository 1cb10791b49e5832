package app.util.mapping

/**
 * A fixed mapping from API values to model values. Lookups take nullable keys; a null key, or a
 * value that has no pair, gives null.
 */
fun <K, V> valueMapperOf(vararg pairs: Pair<K, V>): Map<K?, V> = mapOf(*pairs)
