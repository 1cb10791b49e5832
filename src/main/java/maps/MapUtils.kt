package maps

import com.google.common.collect.BiMap
import com.google.common.collect.HashBiMap

/**
 * One-to-one maps between enums of different layers; inverse() gives the reverse direction.
 */
object MapUtils {

    @JvmStatic
    fun <K, V> fromPairs(vararg pairs: Pair<K, V>): BiMap<K, V> =
        HashBiMap.create<K, V>(pairs.size).apply { pairs.forEach { (key, value) -> put(key, value) } }
}
