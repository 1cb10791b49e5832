package app.util.maps

/**
 * A map that is looked up with a nullable key: a null or unknown key gives null.
 */
fun <K, V> lookupMapOf(vararg pairs: Pair<K, V>): Map<K?, V> = mapOf(*pairs)
