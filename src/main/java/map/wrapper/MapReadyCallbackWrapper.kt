/*
 * Receives the ready GoogleMap, wraps it in GoogleMapWrapper and then in MapControllerImpl, and
 * passes that controller to the holder's callback.
 */
package map.wrapper

import app.main.MapReadyCallbackHolder
import app.map.wrapper.MapControllerImpl
import app.map.wrapper.MapReadyCallback
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyCallbackWrapper(private val onMapReadyCallback: MapReadyCallbackHolder) : OnMapReadyCallback {

    /**
     * The holder's callback must be a MapReadyCallback, or the cast throws.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        val mapFacade = GoogleMapWrapper(googleMap)
        (onMapReadyCallback.callback as MapReadyCallback).onMapReady(MapControllerImpl(mapFacade))
    }

}
