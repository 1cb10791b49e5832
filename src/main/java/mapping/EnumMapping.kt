package mapping

/**
 * A fixed mapping between two enums (API value to model value). Looking up a value that has no
 * pair gives null.
 */
fun <K : Enum<K>, V : Enum<V>> enumMappingOf(vararg pairs: Pair<K, V>): Map<K?, V> = mapOf(*pairs)

/**
 * A fixed mapping between pairs of values; looking up a value that has no pair, or null, gives null.
 */
fun <K, V> pairMapOf(vararg pairs: Pair<K, V>): Map<K?, V> = mapOf(*pairs)
