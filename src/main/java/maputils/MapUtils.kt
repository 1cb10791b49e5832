package maputils

import app.util.maps.lookupMapOf

object MapUtils {

    /** A map looked up with a nullable key: a null or unknown key gives null. */
    fun <K, V> fromPairs(vararg pairs: Pair<K, V>): Map<K?, V> = lookupMapOf(*pairs)
}
