/*
 * Latitude and longitude pair with value equality; the empty companion allows companion extension
 * functions.
 */
package app.maps

data class LatLng(val latitude: Double, val longitude: Double) {
    companion object
}
