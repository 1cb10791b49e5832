/*
 * Map operations the app calls without using Google Maps types directly, apart from LatLng;
 * GoogleMapWrapper implements them over Google Maps.
 */
package map.wrapper

import app.maps.CameraPositionWrapper
import app.maps.MarkerEditorHolder
import app.maps.MarkerWrapper
import com.google.android.gms.maps.model.LatLng

interface MapFacade {

    /**
     * Null when the map returns no marker.
     */
    fun addMarker(markerOptions: MarkerEditorHolder): MarkerWrapper?

    fun setMapLoadedCallback(callback: () -> Unit)

    fun moveCamera(cameraUpdate: CameraUpdateWrapper)

    fun setOnCameraIdleListener(listener: CameraIdleListener)

    fun setOnCameraMoveStartedListener(listener: (Int) -> Unit)

    fun setOnMarkerClickListener(listener: (LatLng) -> Unit)

    fun animateCamera(cameraUpdate: CameraUpdateWrapper)

    fun getCameraPosition(): CameraPositionWrapper

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun getUiSettings(): UiSettingsWrapper

    fun clear()

    /**
     * Marker interfaces with no members.
     */
    interface MapStateTag

    interface MapEventTag

    /**
     * Declared as a fun interface so that a lambda can stand in for it.
     */
    fun interface CameraIdleListener {

        fun onCameraIdle()

    }

}
