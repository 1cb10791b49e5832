package map.wrapper

import app.callbacks.CallbackAdapter
import com.google.android.gms.maps.GoogleMap

/**
 * Adapts GoogleMap idle events to a MapFacade.CameraIdleListener.
 */
class CameraIdleListenerWrapper(listener: CallbackAdapter) : GoogleMap.OnCameraIdleListener {

    private val listener: MapFacade.CameraIdleListener = listener

    override fun onCameraIdle() = listener.onCameraIdle()

}
