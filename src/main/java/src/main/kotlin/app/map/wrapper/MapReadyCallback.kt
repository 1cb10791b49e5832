package app.map.wrapper

/**
 * Receives the MapController once the map loaded through loadMapAsync is ready.
 */
interface MapReadyCallback {
    fun onMapReady(map: MapController)
}
