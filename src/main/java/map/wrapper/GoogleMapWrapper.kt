/*
 * Implements the map facade over a Google Maps GoogleMap: each call forwards to the map,
 * unwrapping the app's listener, callback and update types on the way in and wrapping results on
 * the way out. MapReadyCallbackWrapper builds one when the map is ready.
 */
package map.wrapper

import com.google.android.gms.maps.GoogleMap
import app.maps.CameraPositionWrapper
import app.maps.MarkerOptionsWrapper
import app.maps.MarkerEditorHolder
import app.maps.MarkerWrapper

class GoogleMapWrapper(val googleMap: GoogleMap) : MapFacade {

    /**
     * editor must be a MarkerOptionsWrapper. A null marker from the map yields null.
     */
    override fun addMarker(markerOptions: MarkerEditorHolder): MarkerWrapper? =
        googleMap.addMarker((markerOptions.editor as MarkerOptionsWrapper).markerOptions)?.let(::MarkerWrapper)

    override fun setMapLoadedCallback(callback: () -> Unit) {
        googleMap.setOnMapLoadedCallback { callback.invoke() }
    }

    /**
     * The Google update the wrapper carries, here and in animateCamera.
     */
    override fun moveCamera(cameraUpdate: CameraUpdateWrapper) =
        googleMap.moveCamera(cameraUpdate.cameraUpdate)

    override fun setOnCameraIdleListener(listener: MapFacade.CameraIdleListener) {
        googleMap.setOnCameraIdleListener(CameraIdleListenerWrapper(listener))
    }

    override fun setOnCameraMoveStartedListener(listener: (Int) -> Unit) {
        // The int passed on is Google's move-started reason code.
        googleMap.setOnCameraMoveStartedListener { listener.invoke(it) }
    }

    override fun setOnMarkerClickListener(listener: (com.google.android.gms.maps.model.LatLng) -> Unit) {
        // Returning false leaves Google's default marker handling in place, so the camera still
        // moves to the marker and its info window opens; only the marker's position reaches the
        // listener.
        googleMap.setOnMarkerClickListener { listener.invoke(it.position); false }
    }

    override fun animateCamera(cameraUpdate: CameraUpdateWrapper) =
        googleMap.animateCamera(cameraUpdate.cameraUpdate)

    /**
     * Builds a new wrapper on each call around the map's current camera position.
     */
    override fun getCameraPosition() = CameraPositionWrapper(googleMap.cameraPosition)

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        googleMap.setPadding(left, top, right, bottom)

    override fun getUiSettings(): UiSettingsWrapper = UiSettingsWrapper(googleMap.uiSettings)

    override fun clear() = googleMap.clear()

}
