/*
 * Shows the detail of one point, either a pick point or a store, picked by the navigation argument
 * id, with a map, a bottom sheet and a pin for the user's location. onViewReady asks the shared
 * view model to load the detail. Both the result observer and the async map callback call
 * bindSelectedPoint, which returns until a successful result and a map both exist, so whichever
 * arrives last does the binding. Location updates from the permission helper go into
 * detailViewModel.mutableGeoPoint, and the geoPoint observer draws the user pin. When storeDetail
 * succeeds, a fragment result is set and the screen navigates back.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.activity.contracts.RequestPermissionsContract
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.map.wrapper.MapController
import app.map.wrapper.MapReadyCallback
import app.map.wrapper.getOrCreateMapFragment
import app.map.marker.BitmapDescriptorWrapper
import app.map.marker.MarkerController
import app.map.marker.SmLatLng
import app.ordering.zenridex.ZenriDexMarkerFactory
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.geo.api.data.models.GeoPoint
import ru.belmevo.ordering.databinding.FragmentZenriDexDetailBinding
import ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel
import ru.belmevo.ordering.presentation.deliverymethods2.self.addressdescription.AddressDescriptionDialogPlugin
import ru.belmevo.subfeaturebasestores.presentation.basemap.LocationPermissionsHelper
import zenridex.detail.ZenriDexDetailFragmentArgs
import zenridex.detail.ZenriDexDetailListener
import zenridex.detail.ZenriDexDetailViewModel
import app.ordering.model2.UiZenriDex
import by.kirich1409.viewbindingdelegate.viewBinding
import viewext.onLayoutOnce

class ZenriDexDetailFragment : BaseFragment(
    R.layout.fragment_self_point_detail
) {

    /**
     * Its callbacks are set in onSetupLayout before checkLocationPermissions runs.
     */
    @Inject
    lateinit var locationPermissionsHelper: LocationPermissionsHelper

    val binding by viewBinding(FragmentZenriDexDetailBinding::bind)

    /**
     * Scoped to the delivery_method_graph back stack entry, so other screens in that graph share
     * this instance and its detail and storeDetail results.
     */
    val zenriDexViewModel by navGraphViewModels<DeliveryMethodZenriDexViewModel>(
        R.id.delivery_method_graph,
        factoryProducer = { viewModelFactory }
    )

    val detailViewModel by viewModels<ZenriDexDetailViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Null until the map callback runs and again after onDestroyView, so each use null-checks it.
     */
    internal var map: MapController? = null

    private val args: ZenriDexDetailFragmentArgs by navArgs()

    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    val zenriDexIconManger by lazy {
        ZenriDexMarkerFactory(requireContext())
    }

    internal var lastMarker: BitmapDescriptorWrapper? = null
    /**
     * The user pin added most recently; it is hidden before a new one is added, so only one shows.
     */
    private var currentMarker: BitmapDescriptorWrapper? = null

    internal val pinSize by lazy {
        resources.getDimensionPixelSize(R.dimen.shop_map_pin_size)
    }

    internal val addressDescriptionDialogPlugin by lazy { AddressDescriptionDialogPlugin(fragment = this) }

    /**
     * Registered during construction, because activity result launchers must be registered before
     * the fragment is started.
     */
    @SuppressLint("MissingPermission")
    private val launcher = registerForActivityResult(
        RequestPermissionsContract()
    ) {
        // If any requested permission is granted, updates start; an empty or all-denied result
        // counts as disabled.
        if (it.containsValue(true)) locationPermissionsHelper.observeLocationUpdates() else locationPermissionsHelper.onLocationDisabled()
    }

    private val mapCallback: (MapController) -> Unit = { controller ->
        map = controller

        bindSelectedPoint()
    }

    /**
     * The dialog plugin is added after the base plugins.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(addressDescriptionDialogPlugin)
    }

    override fun onViewReady() {
        // The retry handler at the bottom of onSetupLayout repeats this request.
        zenriDexViewModel.selectZenriDexDetail(args.zenriDexId)
    }

    override fun onBindViewModel() {
        with(detailViewModel) {
            navigate(detailViewModel)

            observe(zenriDexViewModel.zenriDexDetailResults) { result: Result2<UiZenriDex> ->
                renderLoadableResult(binding.stateViewFlipper, result, false)

                // bindSelectedPoint reads the value back from zenriDexDetailResults instead of
                // using this lambda argument.
                result.doIfSuccess { zenriDex: UiZenriDex ->
                    bindSelectedPoint()
                }
            }

            observe(geoPoint) { lastLocation ->
                // Falls back to the last known location when the update carries none
                val tempPoint = lastLocation ?: geoPoint.value
                // With no location in either source, the current pin is kept.
                if (tempPoint != null) {
                    currentMarker?.hide()
                    val options = MarkerController(requireContext())
                    options.marker.setIcon(zenriDexIconManger.createUserPinIcon())
                    options.moveTo(SmLatLng(tempPoint.lat, tempPoint.lng))
                    // If the map is not ready yet, currentMarker becomes null while the old pin
                    // stays hidden.
                    currentMarker = map?.addMarker(options)
                }
            }

            // Created once, outside the observer, so each emission updates the same dialog.
            val loadableProgressDialog = getLoadableProgressDialog()
            observe(zenriDexViewModel.storeDetail) { result: Result2<Unit> ->
                loadableProgressDialog.applyLoadState(result)

                result.doIfSuccess {
                    // Set before navigating back so the previous destination can receive it under
                    // this key; the empty bundle means the call is only a signal.
                    setFragmentResult(
                        requestKey = "set_self_point_from_detail_request_key",
                        result = Bundle.EMPTY
                    )
                    detailViewModel.navigateBack()
                }

                // Only failures show a snackbar; loading is shown by the progress dialog alone.
                if (result is Result2.Failure) {
                    showParsedErrorSnackbar(result.error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            appBarLayout.fitTopInsetsWithPadding()

            // Tied to viewLifecycleOwner, so the callback is removed with the view; it hides the
            // map before navigating back through the view model, unlike the toolbar's navigateUp.
            activity
                ?.onBackPressedDispatcher
                ?.addCallback(viewLifecycleOwner) {
                    content.map.visibility = View.INVISIBLE
                    detailViewModel.navigateBack()
                }

            toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            // The map loads asynchronously in the child fragment manager, and mapCallback runs
            // once it is ready.
            this@ZenriDexDetailFragment.getOrCreateMapFragment()
                .loadMapAsync(childFragmentManager, MapReadyCallback(mapCallback))

            BottomSheetBehavior.from(content.frameLayoutBottomSheet)
                .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Once the sheet has settled, keep the map's visible area above it
                        if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                            val padding = binding.content.root.height - bottomSheet.top
                            map?.setPadding(0, 0, 0, padding)
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    }
                })
            // Re-requests the same id after a failed load.
            stateViewFlipper.setRetryMethod { zenriDexViewModel.selectZenriDexDetail(args.zenriDexId) }
        }
        // Location updates become GeoPoint values. isFirstLaunch always reports false, and the
        // init and disabled hooks do nothing.
        locationPermissionsHelper.apply {
            permissionLauncherProvider = { launcher }
            isFirstLaunch = { false }
            onLocationUpdatesInit = {}
            onLocationDisabled = {}
            onLocationUpdate = {
                detailViewModel.mutableGeoPoint.value = GeoPoint(
                    lat = it.latitude,
                    lng = it.longitude
                )
            }
        }
        // Runs after the helper is configured, so a granted permission reaches the callbacks set
        // above.
        locationPermissionsHelper.checkLocationPermissions(fromSettings = false)
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the controller is not kept past the view.
        map = null
        super.onDestroyView()
    }

    /**
     * Both preconditions are checked at the top, so extra calls before the map or data is ready do
     * nothing.
     */
    fun bindSelectedPoint() {
        val activeStore = zenriDexViewModel.zenriDexDetailResults.value?.valueOrNull ?: return
        if (map == null) return

        binding.toolbar.setTitle(
            with(activeStore.item) {
                // Exhaustive over the two item kinds, giving one title resource each.
                when (this) {
                    is UiZenriDex.PointItem.PickPointItem -> R.string.ordering2_self_point_detail_pick_point
                    is UiZenriDex.PointItem.StoreItem -> R.string.ordering2_self_point_detail_store
                }
            }
        )
        binding.content.zenriDexAvailabilityDetailView.bind(
            zenriDexDetailListener = ZenriDexDetailListener(this),
            zenriDex = activeStore
        )
        // The marker work is handed to ZenriDexMarkerBinder through onLayoutOnce on the content
        // root.
        binding.content.root.onLayoutOnce(ZenriDexMarkerBinder(binding.content.root, this, activeStore))
    }
}
