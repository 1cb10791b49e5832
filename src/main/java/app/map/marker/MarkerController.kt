/*
 * Owns one marker built from the given context and moves it by setting its position.
 */
package app.map.marker

import android.content.Context
import app.maps.ContextMarkerEditor

class MarkerController(context: Context) {

    val marker: MapObjectWrapper = MarkerOptionsWrapper(ContextMarkerEditor(context))

    fun moveTo(latLng: SmLatLng) {
        marker.setLatLng(latLng)
    }

}
