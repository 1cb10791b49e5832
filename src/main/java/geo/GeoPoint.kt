/*
 * Immutable latitude and longitude pair, with value-based equality from the data class.
 */
package geo

data class GeoPoint(
    val lat: Double,
    val lng: Double
)
