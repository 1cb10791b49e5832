/*
 * Shows stores as clustered pins on a map, with a bottom sheet for the selected store and a pin
 * for the user's location. Subclasses supply the stores, the load result to watch and what
 * selecting a store does. restoreState starts the map load; when the ready callback fires it
 * builds the pin factory and cluster manager, then binds stores and positions the camera.
 * View-model observers redraw the selected marker, open or hide the sheet and move the user pin.
 * The map, mapReady and cameraPositionApplied flags hold back map work until the map exists, and
 * onDestroyView resets them so a new view repeats the sequence.
 */
package ru.belmevo.subfeaturebasestores.presentation.basemap

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.map.marker.SmLatLng
import app.map.marker.MarkerController
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.toYandexLatLng as toMapLatLng
import app.maps.toGoogleLatLng
import app.map.wrapper.CameraUpdateWrapper
import app.map.wrapper.getOrCreateMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer as MapInitializer
import map.wrapper.CameraUpdateWrapper as GoogleCameraUpdate
import app.map.wrapper.MapReadyCallback
import app.map.wrapper.MapController
import app.formatters.InventoryPeriodText
import app.models.ShopBase2 as ShopBase
import app.result.Result2 as LoadResult
import app.theme.hideKeyboard
import app.activity.contracts.RequestPermissionsContract
import storemap.BottomSheetCallback as StoresBottomSheetCallback
import storemap.CameraIdleListener
import storemap.BaseStoresMapViewModel
import storemap.MapPinFactory
import storemap.MapStoreItem
import storemap.StoreLocationClickListener
import theme.provider.StyleProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commoncore.presentation.ScreenResolutionHelper
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.smmobileservicesmap.clustering.SmCommonClusterManager
import ru.belmevo.smmobileservicesmap.model.CommonLatLngBoundsBuilder
import ru.belmevo.smmobileservicesmap.model.SmLatLngBounds
import app.map.marker.BoundsWrapper
import app.maps.LatLngBoundsWrapper
import ru.belmevo.subfeaturebasestores.databinding.FragmentStoresMapBinding
import kz.belmevo.android.app.R

abstract class BaseStoresMapFragment : BaseFragment(R.layout.fragment_stores_map) {

    @Inject
    lateinit var locationPermissionsHelper: LocationPermissionsHelper

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var screenResolutionHelper: ScreenResolutionHelper

    @Inject
    lateinit var inventoryPeriodText: InventoryPeriodText

    abstract val viewModel: BaseStoresMapViewModel

    protected abstract val resultFlow: LiveData<LoadResult<Any>>

    /**
     * Null until the map-ready callback runs and again after onDestroyView; camera and marker
     * calls use safe calls on it, so they do nothing while it is null.
     */
    var map: MapController? = null
    /**
     * Set together with map in the ready callback; bindStores and fitCameraToStores check both
     * before touching the map.
     */
    var mapReady: Boolean = false
    /**
     * Lets fitCameraToStores position the camera at most once per view; reset in onDestroyView so
     * a recreated view fits again.
     */
    var cameraPositionApplied: Boolean = false
    /**
     * Keeps the last user-location marker so it can be hidden before the next one is added.
     */
    private var currentLocationMarker: BitmapDescriptorWrapper? = null

    protected val binding by viewBinding(FragmentStoresMapBinding::bind)
    /**
     * Lazy because resources are only available once the fragment is attached; used as the edge
     * inset when fitting the camera to bounds.
     */
    private val mapPadding by lazy { resources.getDimensionPixelSize(R.dimen.map_padding) }
    /**
     * Assigned inside the coroutine launched by initClusterManager, so reading it before that runs
     * throws; onDestroyView checks isInitialized for this reason.
     */
    lateinit var clusterManager: SmCommonClusterManager<MapStoreItem>
    private lateinit var commonRender: StoreClusterRender<MapStoreItem>
    protected lateinit var storeIconManager: MapPinFactory
    /**
     * Makes bindStoresInternal calls run one at a time, so overlapping binds cannot stop and
     * re-add cluster items concurrently.
     */
    private val mutex = Mutex()

    /**
     * Registered in a property initializer, because activity-result launchers must be registered
     * before the fragment starts; results go to onLocationPermissionResult.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher = registerForActivityResult(
        RequestPermissionsContract(),
        ::onLocationPermissionResult
    )

    /**
     * Searched by shop id to restore the selected store. getStores, by contrast, returns null when
     * there is nothing to show, which makes bindStores and fitCameraToStores return early.
     */
    protected abstract val allStores: List<ShopBase>

    protected abstract fun selectStore(store: ShopBase)
    protected abstract fun getStores(): List<ShopBase>?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initializes the maps SDK before restoreState requests the map fragment.
        MapInitializer.initialize(requireContext())
    }

    /**
     * Gives the same bottom inset to the location button's behavior, the bottom sheet's first
     * child and the map. The button's layout params are assigned back so the changed offset is
     * applied.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        with(binding) {
            val fabLayoutParams = fabLocation.layoutParams as CoordinatorLayout.LayoutParams
            (fabLayoutParams.behavior as MapFloatingButtonBehavior).bottomOffset = bottomPadding
            fabLocation.layoutParams = fabLayoutParams

            val container = frameLayoutBottomSheet
            // The sheet container may still be empty. Only its first child gets the padding, and
            // its other three sides are kept.
            if (container.childCount > 0) {
                val bottomSheet = container.getChildAt(0)

                bottomSheet.setPadding(
                    /* left = */ bottomSheet.paddingLeft,
                    /* top = */ bottomSheet.paddingTop,
                    /* right = */ bottomSheet.paddingRight,
                    /* bottom = */ bottomPadding
                )
            }

            // Skipped while the map is not ready; the ready callback then pads the map by the
            // sheet height instead.
            map?.setPadding(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ 0,
                /* bottom = */ bottomPadding
            )
        }
    }

    override fun onViewReady() {
        // Do nothing
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Only Success goes on. It fits the camera, then binds stores; both return early until the
        // map is ready, and the ready callback calls them again.
        observeLiveData(resultFlow) { result ->
            if (result is LoadResult.Loading) return@observeLiveData
            if (result is LoadResult.Failure) return@observeLiveData
            if (result is LoadResult.Success) {
                fitCameraToStores()
                bindStores()
            }
        }

        observeLiveData(viewModel.selectedStoreInfo) { selectedInfo ->
            if (selectedInfo.selectedStore != null) {
                hideKeyboard()
            }

            lifecycleScope.launch {
                // An unchanged id means the icons are already right, so only this coroutine stops;
                // the bottom-sheet state below is still set because it runs outside the coroutine.
                if (selectedInfo.selectedStoreId == selectedInfo.prevSelectedStoreId) return@launch

                // Снимаем выделение с предыдущего маркера
                clusterManager.clusterRender.getItems()
                    .find { it.store.shop.id == selectedInfo.prevSelectedStoreId }
                    ?.also {
                        commonRender.updateMarkerIcon(it, isSelected = false)
                    }

                // Выделяем новый маркер
                clusterManager.clusterRender.getItems()
                    .find { it.store.shop.id == selectedInfo.selectedStoreId }
                    ?.also {
                        commonRender.updateMarkerIcon(it, isSelected = true)
                        // Zoom 14 brings the chosen store closer than moveCameraTo's default of
                        // 10. If no rendered item has the new id, the camera does not move.
                        moveCameraTo(
                            geoPoint = it.store.shop.geoPoint,
                            zoom = 14f
                        )
                    }

                // bindStores sets the same field before adding items, so the render is given the
                // current selection on both paths.
                commonRender.selectedId = selectedInfo.selectedStoreId
                clusterManager.clusterRender.clear()
            }

            // Изменяем состояние BottomSheet
            BottomSheetBehavior.from(binding.frameLayoutBottomSheet).state =
                selectedInfo.selectedStore?.let {
                    selectStore(it)
                    BottomSheetBehavior.STATE_EXPANDED
                } ?: run {
                    BottomSheetBehavior.STATE_HIDDEN
                }
        }

        // A null point falls back to the view model's current value inside updateLocationMarker.
        observeLiveData(viewModel.selectedPoint) { lastLocation ->
            updateLocationMarker(lastLocation)
        }
    }

    @SuppressLint("MissingPermission")
    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // Starts the asynchronous map load; fragmentResultCallbacks receives the controller
            // and drives the rest of the setup.
            getOrCreateMapFragment()
                .loadMapAsync(childFragmentManager, fragmentResultCallbacks)

            // Не даем пробрасывать тапы на карту, когда bottomSheet открыт
            frameLayoutBottomSheet.setOnTouchListener { _, _ -> true }

            BottomSheetBehavior.from(frameLayoutBottomSheet).apply {
                isHideable = true
                // Restores the sheet for a store that was already selected before the view was
                // recreated.
                state = viewModel.selectedStoreInfo.value?.selectedStore
                    ?.let {
                        selectStore(it)
                        BottomSheetBehavior.STATE_EXPANDED
                    }
                    ?: run { BottomSheetBehavior.STATE_HIDDEN }

                addBottomSheetCallback(StoresBottomSheetCallback(this@BaseStoresMapFragment))
            }

            with(locationPermissionsHelper) {
                permissionLauncherProvider = { locationPermissionLauncher }
                // First launch means no camera position is saved in the view model;
                // fitCameraToStores clears that position after using it.
                isFirstLaunch = { viewModel.lastCameraPosition == null }
                onLocationUpdatesInit = {
                    fabLocation.isVisible = true
                    fabLocation.setOnClickListener(
                        StoreLocationClickListener(this@BaseStoresMapFragment)
                    )
                }
                onLocationDisabled = {
                    fabLocation.isVisible = false
                }
                onLocationUpdate = {
                    viewModel.updateLocation(
                        point = GeoPoint(
                            lat = it.latitude,
                            lng = it.longitude
                        )
                    )
                }
                // Runs after every callback above is assigned, so they are in place before the
                // helper can use them.
                checkLocationPermissions(fromSettings = false)
            }
        }
    }

    /**
     * Order matters: the pin factory is created before initClusterManager passes it to the render,
     * and map and mapReady are set before bindStores and fitCameraToStores check them. The map's
     * bottom padding is the sheet container's height at this moment.
     */
    private val fragmentResultCallbacks = MapReadyCallback { controller ->
        map = controller
        mapReady = true
        initStoreIconManager()
        initClusterManager()
        controller.setPadding(0, 0, 0, binding.frameLayoutBottomSheet.height)
        bindStores()
        fitCameraToStores()
    }

    /**
     * Re-applies the saved selection through selectStore even when the map is not ready; once the
     * map is ready, the list is bound under the mutex in a coroutine.
     */
    private fun bindStores() {
        val stores = getStores() ?: return
        viewModel.selectedStoreInfo.value
            ?.selectedStoreId
            ?.also { selectedStoreId ->
                allStores.find { it.shop.id == selectedStoreId }?.also(::selectStore)
            }
        if (map == null || !mapReady) return
        commonRender.selectedId = viewModel.selectedStoreInfo.value?.selectedStoreId

        lifecycleScope.launch {
            mutex.withLock { bindStoresInternal(stores) }
        }
    }

    private suspend fun bindStoresInternal(stores: List<ShopBase>) {
        val storeItemList = stores.map {
            MapStoreItem(
                lat = it.shop.geoPoint.lat,
                lng = it.shop.geoPoint.lng,
                store = it,
            )
        }

        // Compared with list equality, which relies on MapStoreItem's equals. An equal list skips
        // the stop and re-add, so a repeated Success with the same stores does not redraw the
        // pins.
        if (storeItemList != clusterManager.clusterRender.getItems()) {
            clusterManager.clusterRender.stop()
            clusterManager.addItems(storeItemList) { clusterManager.clusterRender.clear() }
        }
    }

    /**
     * Each call replaces the marker: the old one is hidden and a new user pin is added at the
     * point. If both the argument and the view-model value are null, nothing changes. If map is
     * null, the old marker is hidden and the field becomes null.
     */
    private fun updateLocationMarker(point: GeoPoint?) {
        (point ?: viewModel.selectedPoint.value)?.let {
            currentLocationMarker?.hide()
            currentLocationMarker = map?.addMarker(
                markerOptions = MarkerController(requireContext()).apply {
                    marker.setIcon(storeIconManager.createUserPinIcon())
                    moveTo(
                        SmLatLng(
                            latitude = it.lat,
                            longitude = it.lng
                        )
                    )
                }
            )
        }
    }

    /**
     * Open so subclasses can supply another pin factory; it must be set before initClusterManager
     * runs.
     */
    protected open fun initStoreIconManager() {
        storeIconManager = MapPinFactory(binding.root.context)
    }

    /**
     * A saved camera position takes priority and is used only once. Otherwise one store centres
     * the camera on it, several stores fit a bounds box, and an empty list leaves the camera where
     * it is. Example: for stores at (55.7, 37.6) and (59.9, 30.3), the builder yields bounds
     * covering both, and the camera fits them inset by mapPadding.
     */
    protected open fun fitCameraToStores() {
        val stores = getStores() ?: return
        if (map == null) return
        if (mapReady.not()) return
        if (cameraPositionApplied) return
        // Set before positioning, so an empty store list also counts as applied and later Success
        // results do not move the camera for this view.
        cameraPositionApplied = true
        viewModel.lastCameraPosition
            ?.also {
                map?.moveCamera(
                    CameraUpdateWrapper(
                        GoogleCameraUpdate(CameraUpdateFactory.newLatLng(it.getLatLng().toMapLatLng().toGoogleLatLng()))
                    )
                )
                // Cleared after use, so isFirstLaunch reports true from now on.
                viewModel.lastCameraPosition = null
            }
            ?: run {
                if (stores.isNotEmpty()) {
                    if (stores.size == 1) {
                        moveCameraTo(
                            geoPoint = stores.first().shop.geoPoint,
                            animate = true,
                        )
                    } else {
                        val latLngBounds = CommonLatLngBoundsBuilder(requireContext()).apply {
                            stores.forEach { store ->
                                addLatLng(
                                    SmLatLng(
                                        latitude = store.shop.geoPoint.lat,
                                        longitude = store.shop.geoPoint.lng
                                    )
                                )
                            }
                        }.build()

                        moveCameraToBounds(latLngBounds, animate = true)
                    }
                }
            }
    }

    private fun moveCameraToBounds(
        bounds: SmLatLngBounds,
        animate: Boolean,
    ) {
        // Returns without moving the camera when the fragment is detached.
        val context = context ?: return
        // The casts unwrap the shared bounds type down to the Google bounds; a bounds object of
        // any other implementation throws ClassCastException.
        val cameraUpdate = CameraUpdateWrapper(
            GoogleCameraUpdate(
                CameraUpdateFactory.newLatLngBounds(
                    ((bounds as BoundsWrapper).latLngBounds as LatLngBoundsWrapper).latLngBounds,
                    mapPadding
                )
            )
        )

        if (animate) {
            map?.moveCamera(cameraUpdate)
        } else {
            map?.animateCamera(cameraUpdate)
        }
    }

    /**
     * Converts the point through the map's own lat/lng type into a Google lat/lng-and-zoom update;
     * does nothing when the fragment is detached or the map is null.
     */
    fun moveCameraTo(
        geoPoint: GeoPoint,
        zoom: Float = 10f,
        animate: Boolean = false
    ) {
        context?.let {
            val cameraUpdate = CameraUpdateWrapper(
                GoogleCameraUpdate(
                    CameraUpdateFactory.newLatLngZoom(
                        SmLatLng(latitude = geoPoint.lat, longitude = geoPoint.lng).toMapLatLng().toGoogleLatLng(),
                        zoom
                    )
                )
            )

            if (animate) {
                map?.moveCamera(cameraUpdate)
            } else {
                map?.animateCamera(cameraUpdate)
            }
        }
    }

    private fun onLocationPermissionResult(results: Map<String, Boolean>) {
        with(locationPermissionsHelper) {
            // One granted entry is enough; for example, coarse granted with fine denied still
            // starts location updates.
            if (results.containsValue(true)) {
                observeLocationUpdates()
            } else {
                onLocationDisabled()
            }
        }
    }

    private fun initClusterManager() {
        lifecycleScope.launch {
            // The local copy stays non-null for the rest of the setup, even if the map property
            // changes later.
            val map = map ?: return@launch
            // The screen's size is the clustering grid.
            val screen = screenResolutionHelper.getScreenRect()
            clusterManager = SmCommonClusterManager<MapStoreItem>(
                context = requireContext(),
                servicesMap = map,
                gridSize = screen.width(),
                minClusterSize = screen.height()
            ).apply {
                // Tapping an item selects its store; the cast expects every clustered item to be a
                // MapStoreItem.
                clusterRender.setItemListener { item ->
                    selectStore((item as MapStoreItem).store)
                }
            }
            commonRender = StoreClusterRender(
                context = requireContext(),
                activity = requireActivity(),
                map = map,
                clusterManager = clusterManager,
                storeIconManager = storeIconManager,
                dispatcherProvider = styleProvider
            )
            // Set after construction because the render itself needs the cluster manager.
            clusterManager.clusterRender.setRender(commonRender)
            map.setOnCameraMoveListener(CameraIdleListener(this@BaseStoresMapFragment, map))
        }
    }

    /**
     * Destroys the map and, if the cluster manager was ever created, stops and clears its render.
     * The flags are reset so the next view waits for a new ready callback and fits the camera
     * again.
     */
    override fun onDestroyView() {
        map?.onDestroy()
        if (::clusterManager.isInitialized) {
            clusterManager.clusterRender.stop()
            clusterManager.clusterRender.clear()
        }

        cameraPositionApplied = false
        mapReady = false
        map = null

        super.onDestroyView()
    }
}
