package map.wrapper

import app.callbacks.CallbackAdapter
import app.listeners.CameraMoveStartedListener
import app.media.metadata.BaseMetadataDecoder
import com.google.android.gms.maps.GoogleMap
import app.maps.CameraPositionWrapper
import ru.belmevo.mobileservicesmap.model.GoogleMarkerOptionsWrapper
import app.maps.MarkerEditorHolder
import app.maps.MarkerWrapper

/**
 * Google Maps implementation of MapFacade. Arguments must be the Google-specific wrappers, or the
 * casts below throw.
 */
class GoogleMapWrapper(private val googleMap: GoogleMap) : MapFacade {

    /**
     * editor must be a GoogleMarkerOptionsWrapper. A null marker from the map yields null.
     */
    override fun addMarker(markerOptions: MarkerEditorHolder): MarkerWrapper? =
        googleMap.addMarker((markerOptions.editor as GoogleMarkerOptionsWrapper).options)?.let(::MarkerWrapper)

    override fun setMapLoadedCallback(callback: com.chuckerteam.chucker.internal.ui.transaction.a_2) {
        googleMap.setOnMapLoadedCallback { callback.invoke() }
    }

    /**
     * Only a CameraUpdateWrapper is accepted, here and in animateCamera.
     */
    override fun moveCamera(cameraUpdate: BaseMetadataDecoder) =
        googleMap.moveCamera((cameraUpdate as CameraUpdateWrapper).cameraUpdate)

    override fun setOnCameraIdleListener(listener: CallbackAdapter) {
        // Each call replaces the idle listener set before it.
        googleMap.setOnCameraIdleListener(CameraIdleListenerWrapper(listener))
    }

    override fun setOnCameraMoveStartedListener(listener: CameraMoveStartedListener) {
        googleMap.setOnCameraMoveStartedListener { listener.invoke(it) }
    }

    override fun animateCamera(cameraUpdate: BaseMetadataDecoder) =
        googleMap.animateCamera((cameraUpdate as CameraUpdateWrapper).cameraUpdate)

    /**
     * Builds a new wrapper on every call.
     */
    override fun getCameraPosition() = CameraPositionWrapper(googleMap.cameraPosition)

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        googleMap.setPadding(left, top, right, bottom)

    override fun getUiSettings(): UiSettingsWrapper = UiSettingsWrapper(googleMap.uiSettings)

    override fun clear() = googleMap.clear()

}
