// Stand-in for the maps module of Google Play services, which draws play-services-maps' maps (its SupportMapFragment,
// the GoogleMap delegate behind it, the camera-update and icon factories): it is not on this device. The map container
// holds MapPageStandIn and the map reports ready at once: a GoogleMap over MapEngineStandIn, which draws nothing but
// keeps what the app gives the map (camera, padding, the markers added and not removed), so the app's own map classes
// (MapControllerImpl, GoogleMapWrapper, the clustering) run on it. The SDK's camera-update and icon factories get a
// module that hands back plain wrappers, so the screens can build their updates and pins.
package app.map.standin

import android.graphics.Point
import androidx.fragment.app.FragmentManager
import app.main.MapReadyCallbackHolder
import app.map.wrapper.MapControllerImpl
import app.map.wrapper.MapReadyCallback
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import map.wrapper.GoogleMapWrapper
import map.wrapper.MapAsyncHost

/** Loads the stand-in map of [fragment]: the callback gets the app's MapControllerImpl over [MapEngineStandIn] at once. */
class MapStandInLoader(private val fragment: MapPageStandIn) : MapAsyncHost() {

    override fun getMapAsync(childFragmentManager: FragmentManager, onMapReadyCallback: MapReadyCallbackHolder) {
        installMapsModule()
        val engine = MapEngineStandIn()
        fragment.engine = engine
        (onMapReadyCallback.callback as MapReadyCallback).onMapReady(MapControllerImpl(GoogleMapWrapper(engine.googleMap)))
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

/** The map engine: draws nothing, keeps the camera target, the padding and the markers on the map. */
class MapEngineStandIn {
    var camera: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 10f, 0f, 0f)
    var padding: List<Int> = listOf(0, 0, 0, 0)
    private val markerPositions = LinkedHashMap<zzah, LatLng>()

    /** The positions of the markers now on the map. */
    val markers: List<LatLng> get() = markerPositions.values.toList()

    val googleMap: GoogleMap = GoogleMap(delegate(IGoogleMapDelegate::class.java) { method, args ->
        when (method.name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                moveTo(ObjectWrapper.unwrap(args!![0] as IObjectWrapper)); null
            }
            "setPadding" -> { padding = args!!.map { it as Int }; null }
            "clear" -> { markerPositions.clear(); null }
            "addMarker" -> marker(args!![0] as MarkerOptions)
            "getUiSettings" -> delegate(IUiSettingsDelegate::class.java) { m, _ -> defaultOf(m) }
            "getProjection" -> delegate(IProjectionDelegate::class.java) { m, _ ->
                when (m.name) {
                    "getVisibleRegion" -> camera.target.let { VisibleRegion(it, it, it, it, LatLngBounds(it, it)) }
                    "toScreenLocation" -> ObjectWrapper.wrap(Point(0, 0))
                    else -> camera.target
                }
            }
            else -> defaultOf(method)
        }
    })

    private fun moveTo(update: Any?) {
        val target = when (update) {
            is LatLng -> update
            is CameraPosition -> update.target
            is LatLngBounds -> update.center
            else -> null
        }
        if (target != null) camera = CameraPosition(target, camera.zoom, 0f, 0f)
    }

    private fun marker(options: MarkerOptions): zzah {
        lateinit var marker: zzah
        marker = delegate(zzah::class.java) { method, args ->
            when {
                method.returnType == LatLng::class.java -> markerPositions[marker]
                method.name == "zzw" -> { markerPositions[marker] = args!![0] as LatLng; null }
                method.name == "zzo" -> { markerPositions.remove(marker); null }
                method.name == "zzE" -> marker === args!![0]
                else -> defaultOf(method)
            }
        }
        markerPositions[marker] = options.position
        return marker
    }

    private fun <T> delegate(type: Class<T>, answer: (Method, Array<Any?>?) -> Any?): T {
        lateinit var self: Any
        self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            when (method.name) {
                "equals" -> self === args!![0]
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "stand-in ${type.simpleName}"
                "asBinder" -> null
                else -> answer(method, args)
            }
        }
        return type.cast(self)
    }

    private fun defaultOf(method: Method): Any? = when (method.returnType) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Long.TYPE -> 0L
        java.lang.Double.TYPE -> 0.0
        String::class.java -> ""
        else -> null
    }
}
