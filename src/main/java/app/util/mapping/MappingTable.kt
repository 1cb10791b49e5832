package app.util.mapping

/**
 * A fixed two-way mapping from API values to model values. Indexing looks an API value up (a null
 * key, or one with no pair, gives null); [value] looks a model value back up to its API value.
 */
class MappingTable<K, V>(pairs: List<Pair<K, V>>) {
    private val forward: Map<K?, V> = pairs.toMap()
    val value: Map<V?, K> = pairs.associate { (key, value) -> value to key }

    operator fun get(key: K?): V? = forward[key]
}

fun <K, V> mappingTableOf(vararg pairs: Pair<K, V>): MappingTable<K, V> = MappingTable(pairs.toList())
