/*
 * Defines the map operations the app uses without exposing map-library types: camera control and
 * padding, UI settings, marker creation, and callbacks that nested listener interfaces deliver.
 * Marker clicks come back as a plain SmLatLng, and map objects come back wrapped.
 */
package app.map.wrapper

import app.map.marker.MapObjectWrapper
import app.map.marker.MarkerController
import app.map.marker.MarkerWrapper
import app.map.marker.SmLatLng

interface MapController {

    fun getUiSettings(): UiSettings

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun animateCamera(cameraUpdate: CameraUpdateWrapper)

    fun moveCamera(cameraUpdate: CameraUpdateWrapper)

    fun setOnCameraMoveListener(listener: CameraMoveListener)

    fun getCameraPosition(): MapObjectWrapper

    /**
     * May return null, and MapControllerImpl does so whenever the wrapped map returns no marker.
     */
    fun addMarker(markerOptions: MarkerController): MarkerWrapper?

    fun setOnMarkerClickListener(listener: MarkerClickListener)

    fun setOnMapLoadedCallback(callback: MapLoadedListener)

    fun onResume()

    fun onDestroy()

    interface MapLoadedListener {
        fun onMapLoaded()
    }

    interface MarkerClickListener {
        fun onMarkerClick(latLng: SmLatLng)
    }

    /**
     * As a fun interface, it can be passed as a lambda.
     */
    fun interface CameraMoveListener {
        fun onCameraMove()
    }

}
