package map.wrapper

import app.callbacks.CallbackAdapter
import app.listeners.CameraMoveStartedListener
import app.media.metadata.BaseMetadataDecoder
import app.maps.CameraPositionWrapper
import app.maps.MarkerEditorHolder
import app.maps.MarkerWrapper

/**
 * Provider-neutral map operations. Arguments must come from the same provider as the
 * implementation, since GoogleMapWrapper casts them.
 */
interface MapFacade {

    /**
     * Returns null when the provider creates no marker.
     */
    fun addMarker(markerOptions: MarkerEditorHolder): MarkerWrapper?

    fun setMapLoadedCallback(callback: com.chuckerteam.chucker.internal.ui.transaction.a_2)

    fun moveCamera(cameraUpdate: BaseMetadataDecoder)

    fun setOnCameraIdleListener(listener: CallbackAdapter)

    fun setOnCameraMoveStartedListener(listener: CameraMoveStartedListener)

    fun animateCamera(cameraUpdate: BaseMetadataDecoder)

    fun getCameraPosition(): CameraPositionWrapper

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)

    fun getUiSettings(): UiSettingsWrapper

    fun clear()

    interface MapStateTag

    interface MapEventTag

    interface CameraIdleListener {

        fun onCameraIdle()

    }

}
