/*
 * Adapts a marker editor to MapObjectWrapper: icon and position changes go to
 * markerOptions.editor, while reading the position is unsupported.
 */
package app.map.marker

import app.maps.ContextMarkerEditor
import app.maps.MarkerEditorHolder

class MarkerOptionsWrapper(markerOptions: ContextMarkerEditor) : MapObjectWrapper() {
    val markerOptions: MarkerEditorHolder = markerOptions

    override fun setIcon(bitmapDescriptor: BitmapDescriptorWrapper?): MapObjectWrapper {
        // Accepts only a BitmapIcon: null throws NullPointerException and other types throw
        // ClassCastException.
        val icon_ = bitmapDescriptor as BitmapIcon
        markerOptions.editor.setIcon(icon_.icon)
        return this
    }

    override fun setLatLng(latLng: SmLatLng): MapObjectWrapper {
        // Converts the position with toYandexLatLng before handing it to the editor.
        markerOptions.editor.setPosition(latLng.toYandexLatLng())
        return this
    }

    override fun getLatLng(): SmLatLng {
        throw UnsupportedOperationException()
    }
}
