package maps

import app.util.maps.lookupMapOf

/** Maps one enum onto another; a null or unknown key gives null. */
fun <K, V> typeMapOf(vararg pairs: Pair<K, V>): Map<K?, V> = lookupMapOf(*pairs)
