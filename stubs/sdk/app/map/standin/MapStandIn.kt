// Stand-in for the Google map under the store details (play-services-maps: its SupportMapFragment and its camera and
// icon factories draw through the maps module of Google Play services, which is not here). The map container holds
// MapPageStandIn; the map reported ready draws nothing: camera moves and markers are dropped. The SDK's camera-update
// and icon factories get a module that hands back plain wrappers, so the screens can build their updates and pins.
package app.map.standin

import androidx.fragment.app.FragmentManager
import app.main.MapReadyCallbackHolder
import app.map.marker.MapObjectWrapper
import app.map.marker.MarkerController
import app.map.marker.MarkerWrapper
import app.map.wrapper.CameraUpdateWrapper
import app.map.wrapper.MapController
import app.map.wrapper.MapReadyCallback
import app.map.wrapper.UiSettings
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import map.wrapper.MapAsyncHost

/** Loads the stand-in map of [fragment]: the callback gets [MapControllerStandIn] at once. */
class MapStandInLoader(private val fragment: MapPageStandIn) : MapAsyncHost() {

    override fun getMapAsync(childFragmentManager: FragmentManager, onMapReadyCallback: MapReadyCallbackHolder) {
        installMapsModule()
        (onMapReadyCallback.callback as MapReadyCallback).onMapReady(MapControllerStandIn())
    }

    private fun installMapsModule() {
        CameraUpdateFactory.zza(module(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(module(com.google.android.gms.internal.maps.zzi::class.java))
    }

    private fun <T> module(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.returnType == IObjectWrapper::class.java) ObjectWrapper.wrap(args?.firstOrNull() ?: method.name) else null
        }
    )
}

/** A map that shows nothing: no markers are added, camera moves and listeners are dropped. */
class MapControllerStandIn : MapController {
    override fun getUiSettings(): UiSettings = object : UiSettings {
        override fun setMyLocationButtonEnabled() = Unit
        override fun setZoomGesturesEnabled() = Unit
        override fun setRotateGesturesEnabled() = Unit
        override fun setCompassEnabled() = Unit
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit
    override fun animateCamera(cameraUpdate: CameraUpdateWrapper) = Unit
    override fun moveCamera(cameraUpdate: CameraUpdateWrapper) = Unit
    override fun setOnCameraMoveListener(listener: MapController.CameraMoveListener) = Unit
    override fun getCameraPosition(): MapObjectWrapper = throw UnsupportedOperationException("The stand-in map has no camera")
    override fun addMarker(markerOptions: MarkerController): MarkerWrapper? = null
    override fun setOnMarkerClickListener(listener: MapController.MarkerClickListener) = Unit
    override fun setOnMapLoadedCallback(callback: MapController.MapLoadedListener) = Unit
    override fun onResume() = Unit
    override fun onDestroy() = Unit
}
