/*
 * Copies an SmLatLng's latitude and longitude into a new app.maps LatLng.
 */
package app.map.marker

import app.maps.LatLng as LatLng2

internal fun SmLatLng.toYandexLatLng(): LatLng2 {
    return LatLng2(latitude, longitude)
}
