package app.util.map

/** Builds lookup maps from pairs. */
object MapUtils {

    /** A map of the given pairs; a key given twice keeps its last value. */
    fun <K, V> createMap(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
}
