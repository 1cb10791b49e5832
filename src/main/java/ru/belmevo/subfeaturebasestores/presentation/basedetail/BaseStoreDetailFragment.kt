/*
 * Abstract base for a store detail screen that shows one store on an embedded map, together with
 * the user's latest location. Layout setup starts the asynchronous map load and the location
 * permission flow, and onViewReady starts the store lookup. Both the map-ready callback and a
 * successful store result call showStoreData, which draws only once the map controller and the
 * store both exist, so either one may arrive first. Location fixes are written into the view
 * model's geoPointData, and its observer replaces the user pin on the map. Subclasses supply the
 * view model, store id, store, its LiveData and the drawing done in showStore.
 */
package ru.belmevo.subfeaturebasestores.presentation.basedetail

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.CameraUpdateFactory
import map.wrapper.CameraUpdateWrapper as GoogleCameraUpdate
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.maps.toGoogleLatLng
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.MarkerController
import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng as toMapLatLng
import app.map.wrapper.CameraUpdateWrapper
import app.map.wrapper.MapController
import app.map.wrapper.MapReadyCallback
import app.map.wrapper.getOrCreateMapFragment
import storecluster.StoreClusterManager
import store.detail.GeoPointViewModel
import store.detail.StoreIconUpdater
import store.detail.StoreMarkerUpdater
import storemap.MapPinFactory
import app.models.ShopItem
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import ru.belmevo.commonui.extensions.loadBitmap
import ru.belmevo.commonui.extensions.setMargins
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.subfeaturebasestores.databinding.FragmentStoreDetailBinding
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper
import app.formatters.InventoryPeriodText

abstract class BaseStoreDetailFragment : BaseFragment(R.layout.fragment_store_detail) {

    val binding by viewBinding(FragmentStoreDetailBinding::bind)
    /**
     * Lazy because resources can only be read once the fragment is attached; it is the pixel size
     * requested for the store icon bitmap.
     */
    private val pinSize by lazy { resources.getDimensionPixelSize(R.dimen.shop_map_pin_size) }

    @JvmField var storeClusterManager: StoreClusterManager? = null
    var googleMap: MapController? = null
    var storeMarker: BitmapDescriptorWrapper? = null
    private var lastLocationMarker: BitmapDescriptorWrapper? = null
    /**
     * Assigned in initStoreIconManager during onSetupLayout, and must be set before the
     * geoPointData observer receives a point.
     */
    lateinit var storeIconManager: MapPinFactory
    lateinit var shopInventoryFormatter: InventoryPeriodText
    /** How high the snackbars rise: over the host's bottom bar. */
    val snackbarBottomMargin: Int
        get() = getHostOffset()

    @SuppressLint("MissingPermission")
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        when {
            // For an empty result map, all returns true, so the settings dialog is shown in that
            // case too.
            results.all { !it.value } -> locationPermissionsHelper.showPermissionSettingsDialog()
            // A single granted permission is enough to start location updates.
            results.any { it.value == true } -> locationPermissionsHelper.observeLocationUpdates()
        }
    }

    // Keeps the ready map and shows the store once both are available
    private val onMapReadyCallback = MapReadyCallback { map: MapController ->
        googleMap = map
        showStoreData()
    }

    /**
     * Must be assigned before onSetupLayout, which configures its callbacks and calls it.
     */
    lateinit var locationPermissionsHelper: LocationPermissionsHelper

    abstract val viewModel: GeoPointViewModel
    abstract val storeId: String
    abstract val store: ShopItem?
    abstract val storeLiveData: LiveData<Result<*>>
    abstract fun showStore(store: ShopItem)

    override fun onViewReady() {
        viewModel.setSearchQuery(storeId)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)

            // Loading and failure states are drawn here; success is left to showStoreData so that
            // the content is not shown before the map is ready.
            observeLiveData(storeLiveData) { result ->
                if (result !is Result.Success) {
                    renderLoadableResult(binding.stateViewFlipper, result, false)
                }
                when (result) {
                    is Result.Failure,
                    is Result.Loading -> return@observeLiveData
                    is Result.Success -> showStoreData()
                }
            }

            // The previous user pin is hidden first, so at most one remains visible; while the map
            // is null, no marker is added and the reference becomes null.
            observeLiveData(geoPointData) { lastLocation ->
                lastLocationMarker?.hide()
                lastLocationMarker = googleMap?.addMarker(
                    MarkerController(requireContext()).apply {
                        marker.setIcon(storeIconManager.createUserPinIcon())
                        moveTo(SmLatLng(lastLocation.lat, lastLocation.lng))
                    }
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The callback is bound to viewLifecycleOwner, so it is removed together with the
            // view.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
                binding.map.visibility = View.INVISIBLE
                viewModel.navigateBack()
            }
            imageViewClose.setOnClickListener { viewModel.navigateBack() }
            // The close button's top margin is the base dimension plus the system bar top, for
            // example 36 px + 80 px = 116 px. The returned insets have a zero top, so the root
            // padding covers only the sides and the bottom.
            root.fitInsetsWithPadding { _, insets, _ ->
                val barsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                imageViewClose.setMargins(top = resources.getDimensionPixelSize(R.dimen.sm_ui_margin_12) + barsInsets.top)
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(barsInsets.left, 0, barsInsets.right, barsInsets.bottom)
                    )
                    .build()
            }

            val mapFragment = getOrCreateMapFragment()
            mapFragment.loadMapAsync(childFragmentManager, onMapReadyCallback)

            initStoreIconManager()

            // Retry repeats the same lookup that onViewReady starts.
            stateViewFlipper.setRetryMethod {
                viewModel.setSearchQuery(storeId)
            }
        }

        with(binding) {
            with(locationPermissionsHelper) {
                permissionLauncherProvider = { permissionLauncher }
                isFirstLaunch = { false }
                onLocationUpdatesInit = { }
                onLocationDisabled = { }
                // Each fix is pushed into geoPointData, which triggers the marker observer in
                // onBindViewModel.
                onLocationUpdate = {
                    viewModel.geoPointData.setValue(GeoPoint(lat = it.latitude, lng = it.longitude))
                }
            }
        }
        locationPermissionsHelper.checkLocationPermissions(false)
    }

    open fun initStoreIconManager() {
        storeIconManager = MapPinFactory(binding.root.context)
    }

    /**
     * Builds a geo URI with the query "lat,lng", for example lat 43.25 and lng 76.95 give
     * geo:0,0?q=43.25,76.95. If no installed app can handle it, an error snackbar is shown, and if
     * the fragment is detached, nothing happens.
     */
    fun showRoute(position: GeoPoint) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${position.lat},${position.lng}"))
        context?.let { context ->
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            } else {
                showErrorSnackbarDefaults(getString(R.string.store_create_app_not_found_error))
            }
        }
    }

    fun showStoreData() {
        val store = this.store
        // Reached from both the map-ready callback and the store observer, so this guard makes the
        // first of the two calls a no-op.
        if (googleMap != null && store != null) {
            showStore(store)
            // A Success result switches the flipper to the content state, which the store observer
            // does not do itself.
            renderLoadableResult(binding.stateViewFlipper, Result.success(Unit), false)
        }
    }

    fun showStoreMarker(store: ShopItem) {
        val markerPosition = SmLatLng(store.shop.geoPoint.lat, store.shop.geoPoint.lng)

        // The camera jumps without animation to the store at zoom 14, and the coordinates are
        // converted through the map wrapper's LatLng type.
        googleMap?.moveCamera(
            CameraUpdateWrapper(
                GoogleCameraUpdate(
                    CameraUpdateFactory.newLatLngZoom(markerPosition.toMapLatLng().toGoogleLatLng(), 14.0f)
                )
            )
        )
        val marker = MarkerController(requireContext())
        marker.moveTo(markerPosition)
        // The store icon is loaded from store.shop.format at pinSize. Either outcome is applied
        // through runOnUiThread, and if the activity is gone, nothing is posted.
        binding.root.context.loadBitmap(
            url = store.shop.format,
            size = pinSize,
            onError = {
                activity?.runOnUiThread(StoreMarkerUpdater(this, marker, store))
            },
            onSuccess = { bitmap ->
                activity?.runOnUiThread(StoreIconUpdater(this, marker, store, bitmap))
            }
        )
    }
}
