/*
 * Adapts the map facade's camera-idle listener to Google Maps' own listener type by forwarding
 * each idle event.
 */
package map.wrapper

import com.google.android.gms.maps.GoogleMap

class CameraIdleListenerWrapper(listener: MapFacade.CameraIdleListener) : GoogleMap.OnCameraIdleListener {

    private val listener: MapFacade.CameraIdleListener = listener

    override fun onCameraIdle() = listener.onCameraIdle()

}
