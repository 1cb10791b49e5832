/*
 * Receives the MapController once the map is ready, and can be written as a lambda.
 */
package app.map.wrapper

fun interface MapReadyCallback {
    fun onMapReady(map: MapController)
}
