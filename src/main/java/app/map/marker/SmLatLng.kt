/*
 * Holds an immutable latitude and longitude pair with value equality and a hash built from the
 * same two fields.
 */
package app.map.marker

class SmLatLng(val latitude: Double, val longitude: Double) {

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmLatLng) return false

        // Two instances are equal only when both coordinates compare as equal.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        // The hash is 31 times the latitude hash plus the longitude hash, so swapped coordinates
        // usually hash differently.
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "SmLatLng(latitude=$latitude, longitude=$longitude)"
    }
}
