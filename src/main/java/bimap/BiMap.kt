package bimap

/**
 * A two-way lookup table: each key and each value appears once, so [inverse] maps values back to
 * their keys. Looking up a null or unknown key gives null.
 */
class BiMap<K, V>(private val forward: Map<K, V>) {

    val inverse: BiMap<V, K> by lazy { BiMap(forward.entries.associate { (k, v) -> v to k }) }

    operator fun get(key: K?): V? = forward[key]
}

fun <K, V> biMapOf(vararg pairs: Pair<K, V>): BiMap<K, V> {
    val map = linkedMapOf(*pairs)
    require(map.values.toSet().size == map.size) { "biMapOf: a value appears twice" }
    return BiMap(map)
}
