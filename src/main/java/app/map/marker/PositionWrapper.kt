/*
 * Adapts a MapMarkerEditor for reading only: getLatLng copies the coordinates from getPosition
 * into a new SmLatLng, while both setters throw UnsupportedOperationException.
 */
package app.map.marker

import app.maps.MapMarkerEditor

internal class PositionWrapper(val position: MapMarkerEditor) : MapObjectWrapper() {

    override fun getLatLng(): SmLatLng {
        val latLng = position.getPosition()
        return SmLatLng(latLng.latitude, latLng.longitude)
    }

    override fun setIcon(bitmapDescriptor: BitmapDescriptorWrapper?): MapObjectWrapper {
        throw UnsupportedOperationException()
    }

    override fun setLatLng(latLng: SmLatLng): MapObjectWrapper {
        throw UnsupportedOperationException()
    }
}
