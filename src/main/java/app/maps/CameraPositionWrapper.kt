/*
 * Adapts a camera position to the marker-editor interface for reading only: getPosition converts
 * the camera target, while both setters throw UnsupportedOperationException.
 */
package app.maps

import com.google.android.gms.maps.model.CameraPosition

class CameraPositionWrapper(@JvmField val position: CameraPosition) : MapMarkerEditor() {
    override fun setPosition(position: LatLng): MarkerOptionsWrapper {
        throw UnsupportedOperationException("Camera has immutable position ")
    }

    /**
     * The !! throws a NullPointerException if the target is null.
     */
    override fun getPosition(): LatLng =
        position.target!!.run { LatLng(latitude = latitude, longitude = longitude) }

    override fun setIcon(icon: MarkerIcon?): MarkerOptionsWrapper {
        throw UnsupportedOperationException("Camera has not icon")
    }
}
