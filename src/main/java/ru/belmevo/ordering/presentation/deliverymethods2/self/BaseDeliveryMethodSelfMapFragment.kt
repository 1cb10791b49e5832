/*
 * Base for a map screen of points. It holds the map controller, the cluster manager and the camera
 * flags, and subclasses supply the points, view models, binding and the way points are drawn. When
 * the map is ready, onMapReady stores the controller, builds the cluster manager and renderer,
 * binds the points, and then either restores a saved camera or shows the points. The location
 * button is driven by LocationPermissionsHelper through small callback objects that read back into
 * this fragment. onDestroyView tears down the map and cluster render and resets the flags, so a
 * new view goes through the same sequence again.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import android.annotation.SuppressLint
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.ordering.zenridex.LocateClickListener
import app.ordering.zenridex.MapCameraIdleListener
import ru.belmevo.smmobileservicesmap.clustering.SmCommonClusterManager
import ru.belmevo.ordering.databinding.FragmentDeliveryMethodSelfBinding
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import map.wrapper.CameraUpdateWrapper as GoogleCameraUpdate
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.BoundsWrapper
import app.map.marker.MarkerController
import app.map.marker.PositionWrapper
import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng as toMapsLatLng
import app.map.wrapper.CameraUpdateWrapper
import app.map.wrapper.MapController
import app.maps.CameraPositionWrapper
import app.maps.LatLngBoundsWrapper
import app.maps.toGoogleLatLng
import app.ordering.model2.UiZenriDex
import app.ordering.zenridex.ZenriDexMapViewModel
import app.ordering.zenridex.ZenriDexMarkerFactory
import com.google.android.gms.maps.CameraUpdateFactory
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel
import ru.belmevo.smmobileservicesmap.clustering.SmClusterManager
import ru.belmevo.smmobileservicesmap.model.SmLatLngBounds
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper
import ru.belmevo.subfeaturebasestores.presentation.basemap.StoreClusterRender
import theme.provider.StyleProvider

abstract class BaseDeliveryMethodSelfMapFragment : BaseOrderingFragment(R.layout.fragment_delivery_method_self) {
    /**
     * Created in initClusterManager once the map is ready, so it may be uninitialized until then;
     * onDestroyView checks isInitialized before touching it.
     */
    lateinit var clusterManager: SmCommonClusterManager<UiZenriDex>
    var map: MapController? = null
    internal var clusterRenderer: StoreClusterRender<UiZenriDex>? = null
    lateinit var mapHelper: StyleProvider
    lateinit var locationPermissionsHelper: LocationPermissionsHelper
    lateinit var screenResolutionHelper: ScreenResolutionHelper
    /**
     * Set by onMapReady and cleared in onDestroyView; bindSelfPoints and applyCameraPosition do
     * nothing on the map while it is false.
     */
    var mapReady = false
    /**
     * Makes applyCameraPosition act once per view; reset in onDestroyView.
     */
    var cameraPositioned = false
    var locationMarker: BitmapDescriptorWrapper? = null
    /**
     * Read lazily because resources need an attached fragment; the value is in pixels.
     */
    val mapPadding by lazy { resources.getDimensionPixelSize(R.dimen.map_padding) }

    abstract val mapSettings: ZenriDexMarkerFactory
    abstract val viewState: ZenriDexMapViewModel
    abstract fun onClearPoints()
    abstract suspend fun bindSelfPoints(selfPoints: List<UiZenriDex>)
    abstract fun showPointsOnMap(points: List<UiZenriDex>)
    abstract val binding: FragmentDeliveryMethodSelfBinding
    abstract val points: List<UiZenriDex>?
    abstract val zenriDexViewModel: DeliveryMethodZenriDexViewModel
    val viewModel: DeliveryMethodZenriDexViewModel get() = zenriDexViewModel
    abstract val selectedPoints: ArrayList<CartItemIdWithLines>

    /**
     * Serializes the binding coroutines, so the comparison with the rendered items in
     * bindSelfPoints always sees the result of the previous bind.
     */
    private val bindMutex = Mutex()

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed.
     */
    @SuppressLint("MissingPermission")
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result.containsValue(true)) {
            // If any one permission in the request is granted, for example fine denied but coarse
            // granted, location updates are observed.
            locationPermissionsHelper.observeLocationUpdates()
        } else {
            locationPermissionsHelper.onLocationDisabled()
        }
    }

    // вызывается, когда карта готова к работе
    val onMapReady: (MapController) -> Unit = { readyMap ->
        map = readyMap
        mapReady = true
        initClusterManager(readyMap)
        bindSelfPoints()
        applyCameraPosition()
    }

    /**
     * Returns early while points are null, so a later call once points arrive can still position
     * the camera.
     */
    fun applyCameraPosition() {
        val points = points ?: return
        map?.let { map ->
            // после того, как карта инициализирована, применяем к ней сохранённое состояние камеры
            // если такого состояния нет, показываем на карте пойнты
            if (mapReady && !cameraPositioned) {
                // Set before the camera work, so with no saved position and an empty list, nothing
                // is shown and later calls also do nothing.
                cameraPositioned = true
                val cameraPosition = viewState.cameraPosition
                if (cameraPosition != null) {
                    // бросает исключение, если фрагмент не прикреплён к контексту
                    requireContext()
                    // newLatLng moves only the centre to the saved point and keeps the current
                    // zoom.
                    map.animateCamera(
                        CameraUpdateWrapper(GoogleCameraUpdate(CameraUpdateFactory.newLatLng(cameraPosition.getLatLng().toMapsLatLng().toGoogleLatLng())))
                    )
                    // Cleared so the saved position is used only once; after this, IsFirstLaunch
                    // reports true.
                    viewState.cameraPosition = null
                } else if (points.isNotEmpty()) {
                    showPointsOnMap(points)
                }
            }
        }
    }

    /**
     * Uses the given point, otherwise the view state's selected point; if both are null, nothing
     * changes. The old marker is hidden before a new one is added, and if map is null the
     * reference becomes null.
     */
    fun showLocationMarker(point: GeoPoint? = null) {
        (point ?: viewState.selectedPoint.value)?.let { target ->
            locationMarker?.hide()
            val markerController = MarkerController(requireContext()).apply {
                marker.setIcon(mapSettings.createUserPinIcon())
                moveTo(SmLatLng(target.lat, target.lng))
            }
            locationMarker = map?.addMarker(markerController)
        }
    }

    fun bindSelfPoints() {
        val map = map

        val points = points ?: return
        // Subclass points are cleared even while the map is not ready; drawing waits until
        // onMapReady calls this again.
        onClearPoints()

        if (map != null && mapReady) {
            lifecycleScope.launch {
                bindMutex.withLock {
                    // List equality against the rendered items skips a rebind when the same points
                    // are already shown.
                    if (points != clusterManager.clusterRender.getItems()) {
                        bindSelfPoints(points)
                    }
                }
            }
        }
    }

    fun animateToPoint(geoPoint: GeoPoint, zoom: Float, animated: Boolean) {
        // Silently does nothing while the fragment is detached or the map is not ready.
        context ?: return
        val map = map ?: return

        val latLng = SmLatLng(geoPoint.lat, geoPoint.lng).toMapsLatLng().toGoogleLatLng()
        val target = CameraUpdateWrapper(GoogleCameraUpdate(CameraUpdateFactory.newLatLngZoom(latLng, zoom)))
        if (animated) {
            // animateCamera moves smoothly and moveCamera jumps at once; both set centre and zoom
            // together.
            map.animateCamera(target)
        } else {
            map.moveCamera(target)
        }
    }

    /**
     * The bounds must be a BoundsWrapper holding a LatLngBoundsWrapper, otherwise the casts throw
     * ClassCastException.
     */
    fun animateToBounds(bounds: SmLatLngBounds, animated: Boolean) {
        context ?: return
        val map = map ?: return

        // The padding is in pixels and is kept between the bounds and the map edges.
        val padding = mapPadding
        // достаём границы Google Maps из обёрток
        val googleBounds = ((bounds as BoundsWrapper).latLngBounds as LatLngBoundsWrapper).latLngBounds
        val target = CameraUpdateWrapper(
            GoogleCameraUpdate(
                CameraUpdateFactory.newLatLngBounds(googleBounds, padding)
            )
        )
        if (animated) {
            map.animateCamera(target)
        } else {
            map.moveCamera(target)
        }
    }

    /** The map page goes in this container (getOrCreateMapFragment's). */
    val mapContainerId: Int get() = R.id.map

    private fun initClusterManager(map: MapController) {
        // The screen width and height in pixels are passed to the cluster manager.
        val screen = screenResolutionHelper.getScreenRect()
        clusterManager = SmCommonClusterManager<UiZenriDex>(requireContext(), map, screen.width(), screen.height())
        // The renderer is registered with the manager's clusterRender, which bindSelfPoints later
        // compares against.
        clusterRenderer = StoreClusterRender(requireContext(), requireActivity(), map, clusterManager, mapSettings, mapHelper)
            .also { clusterManager.clusterRender.setRender(it) }
        map.setOnCameraMoveListener(MapCameraIdleListener(this, map))
    }

    /** The location button and the user's location (LocationPermissionsHelper, as the stores map sets it up). */
    fun setupLocationHelper() = with(locationPermissionsHelper) {
        // Each callback wraps this fragment and reads its state when invoked.
        val fragment = this@BaseDeliveryMethodSelfMapFragment
        permissionLauncherProvider = PermissionLauncherProvider(fragment)
        isFirstLaunch = IsFirstLaunch(fragment)
        onLocationUpdatesInit = OnLocationUpdatesInit(fragment)
        onLocationDisabled = OnLocationDisabled(fragment)
        onLocationUpdate = OnLocationUpdate(fragment)
        // Called after the callbacks are assigned, so they are in place when the check runs.
        checkLocationPermissions(fromSettings = false)
    }

    /** Keeps the map's points above the sheet: the padding is the sheet's visible height (at least [minHeight]). */
    fun updateMapPadding(bottomSheet: View, minHeight: Int = 0) {
        // Example: with a root height of 2000 and a sheet top of 1400, the padding is 600; with a
        // sheet top of 1950 and a minHeight of 100, the padding is raised from 50 to 100.
        val visible = (binding.root.height - bottomSheet.top).coerceAtLeast(minHeight)
        map?.setPadding(0, 0, 0, visible)
    }

    /**
     * Final, so subclasses cannot skip this teardown.
     */
    final override fun onDestroyView() {
        map?.onDestroy()
        // The cluster manager exists only if the map became ready during this view.
        if (::clusterManager.isInitialized) {
            with(clusterManager) {
                clusterRender.stop()
                clusterRender.clear()
            }
        }
        // The reset lets the next view's onMapReady bind the points and position the camera again,
        // and with map null the animate methods return early.
        cameraPositioned = false
        mapReady = false
        map = null
        super.onDestroyView()
    }
}
