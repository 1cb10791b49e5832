/*
 * Adapts a GoogleMapWrapper, held as a MapFacade, to MapController. Each call is forwarded, and
 * app wrapper types are converted to and from map types on the way through. No state is kept
 * beyond the map reference, and the lifecycle methods do nothing.
 */
package app.map.wrapper

import app.map.marker.MapObjectWrapper
import app.map.marker.MarkerController
import app.map.marker.MarkerOptionsWrapper
import app.map.marker.MarkerWrapper
import app.map.marker.PositionWrapper
import app.map.marker.SmLatLng
import map.wrapper.GoogleMapWrapper
import map.wrapper.MapFacade

internal class MapControllerImpl(
    map: GoogleMapWrapper
) : MapController {

    val map: MapFacade = map

    /**
     * Each call wraps the map's current camera position in a new PositionWrapper, so the result is
     * a snapshot and does not follow later changes.
     */
    override fun getCameraPosition(): MapObjectWrapper = PositionWrapper(map.getCameraPosition())

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        map.setPadding(left, top, right, bottom)

    /**
     * Each call builds a new UiSettingsWrapper around the map's settings object.
     */
    override fun getUiSettings(): UiSettings = UiSettingsWrapper(map.getUiSettings())

    override fun onResume() {}

    /**
     * Only the inner camera update is passed on, and the FloatProperty accessors are never
     * touched.
     */
    override fun moveCamera(cameraUpdate: CameraUpdateWrapper) =
        map.moveCamera(cameraUpdate.cameraUpdate)

    override fun animateCamera(cameraUpdate: CameraUpdateWrapper) =
        map.animateCamera(cameraUpdate.cameraUpdate)

    /**
     * The listener is registered through the map's setOnCameraIdleListener, so onCameraMove runs
     * whenever that idle callback fires.
     */
    override fun setOnCameraMoveListener(listener: MapController.CameraMoveListener) =
        map.setOnCameraIdleListener(listener::onCameraMove)

    override fun addMarker(markerOptions: MarkerController): MarkerWrapper? {
        // The cast throws ClassCastException if the controller holds anything other than a
        // MarkerOptionsWrapper.
        val markerOptions = markerOptions.marker as MarkerOptionsWrapper
        // A null result from the map comes back as null with no MarkerWrapper built.
        return map.addMarker(markerOptions.markerOptions)?.let { MarkerWrapper(it) }
    }

    override fun setOnMarkerClickListener(listener: MapController.MarkerClickListener) =
        map.setOnMarkerClickListener { listener.onMarkerClick(SmLatLng(it.latitude, it.longitude)) }

    override fun setOnMapLoadedCallback(callback: MapController.MapLoadedListener) =
        map.setMapLoadedCallback(callback::onMapLoaded)

    override fun onDestroy() {}

}
