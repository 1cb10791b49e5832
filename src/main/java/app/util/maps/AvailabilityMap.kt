package app.util.maps

/** A lookup map keyed by nullable API values: a null or unknown key gives null (the tracker's mappers read it). */
typealias AvailabilityMap<V> = Map<Any?, V>

/** Builds the lookup maps of the tracker's mappers from their pairs. */
object MapUtils {
    fun <V> createMap(pairs: Array<out Pair<Any?, V>>): AvailabilityMap<V> = mapOf(*pairs)
}
