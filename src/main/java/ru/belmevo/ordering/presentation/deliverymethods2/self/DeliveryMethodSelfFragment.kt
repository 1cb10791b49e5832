/*
 * Shows a map and a bottom-sheet list of self-pickup points for the cart items passed in the
 * fragment arguments, and a detail sheet for the point picked on the map. `onViewReady` asks the
 * nav-graph-scoped view model to load the points. `onBindViewModel` then observes the load result,
 * the selected location, detail errors and the picked point. The picked point decides which of the
 * two sheets is visible. Each sheet's callback adjusts the map padding, and the list sheet's state
 * is kept in `viewState.zoomLevel` so it can be restored.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self

import ui.zenridex.adapter.ZenriDexAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kz.belmevo.android.app.R
import map.mapFragmentFactory
import app.map.marker.SmLatLng
import app.ordering.model2.UiZenriDex
import phone.mapping.PhoneFormatter
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.databinding.FragmentDeliveryMethodSelfBinding
import ru.belmevo.ordering.presentation.deliverymethods2.DeliveryMethodZenriDexViewModel
import ru.belmevo.ordering.presentation.deliverymethods2.self.addressdescription.AddressDescriptionDialogPlugin
import ru.belmevo.smmobileservicesmap.model.CommonLatLngBoundsBuilder
import ru.belmevo.smmobileservicesmap.model.SmLatLngBounds
import app.ordering.zenridex.BottomSheetHeightRunnable
import app.ordering.zenridex.CartZenriDexListener
import app.ordering.zenridex.SearchTextWatcher
import app.ordering.zenridex.ZenriDexActions
import app.ordering.zenridex.ZenriDexKey
import app.ordering.zenridex.ZenriDexMapViewModel
import app.ordering.zenridex.ZenriDexMarkerFactory
import app.theme.addDividerDecoration
import app.theme.setOnImeAction
import by.kirich1409.viewbindingdelegate.viewBinding

class DeliveryMethodSelfFragment : BaseDeliveryMethodSelfMapFragment() {

    companion object {

        /**
         * Zoom used when exactly one point is shown; two or more points are framed by bounds
         * instead.
         */
        private const val CAMERA_ZOOM_SELECTED_POINT = 10f

    }

    /**
     * Must be assigned before `restoreState` runs `initRecyclerView`, or reading it throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var selfPointsAdapter: ZenriDexAdapter

    override val binding: FragmentDeliveryMethodSelfBinding by viewBinding(FragmentDeliveryMethodSelfBinding::bind)

    override val viewState: ZenriDexMapViewModel by appViewModels()

    /**
     * Scoped to `delivery_method_graph`, so every destination of that graph using the same owner
     * shares this instance and its loaded points.
     */
    override val zenriDexViewModel: DeliveryMethodZenriDexViewModel by navGraphViewModels(R.id.delivery_method_graph) {
        viewModelFactory
    }

    /**
     * Passed to `updateMapPadding` whenever the list sheet is the visible one.
     */
    private val listPeekHeight by lazy { resources.getDimensionPixelSize(R.dimen.self_point_list_peek_height) }

    private val zenriDexIconManger: ZenriDexMarkerFactory by lazy {
        ZenriDexMarkerFactory(requireContext())
    }

    override val mapSettings: ZenriDexMarkerFactory
        get() = zenriDexIconManger

    /**
     * Returns the same list instance as `cartItemIds`, not a copy.
     */
    override val selectedPoints: ArrayList<CartItemIdWithLines>
        get() = cartItemIds

    /**
     * Stays null until `selfPointsState` holds a value that `valueOrNull` can unwrap, for example
     * while loading or after an error.
     */
    override val points: List<UiZenriDex>?
        get() = zenriDexViewModel.selfPointsState.value?.valueOrNull()

    internal val addressDescriptionDialogPlugin by lazy {
        AddressDescriptionDialogPlugin(this)
    }

    /**
     * Read once from the arguments under `key_cart_item_ids`; if it is missing, the first access
     * throws `IllegalStateException` via `error`.
     */
    val cartItemIds: ArrayList<CartItemIdWithLines> by lazy {
        arguments?.getParcelableArrayList<CartItemIdWithLines>("key_cart_item_ids")
            ?: error("cartItemIds not found")
    }

    override fun onViewReady() {
        zenriDexViewModel.loadSelfPoints(cartItemIds, PhoneFormatter(binding.root.context))
    }

    override fun initPlugins() {
        // The base plugins are added first, then the address description dialog plugin.
        super.initPlugins()
        addPlugin(addressDescriptionDialogPlugin)
    }

    override fun onBindViewModel() {
        navigate(viewState)

        observe(zenriDexViewModel.selfPointsState) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)
            // The camera is moved and the points are bound only on success; loading and error
            // states are left to `renderLoadableResult` on the view flipper.
            if (result is Result2.Success) {
                applyCameraPosition()
                bindSelfPoints()
            }
        }

        observe(viewState.selectedPoint) { lastLocation ->
            showLocationMarker(lastLocation)
        }

        /**
         * Информация о пункте самовывоза палец на карте
         */
        observe(zenriDexViewModel.zenriDexDetail) { result ->
            if (result is Result2.Error) {
                // Выводим ошибку во всплывающем окне
                showParsedErrorSnackbar(result.error)
            }
        }

        // Every new pick-point value re-runs `showSelectedZenriDex`, which switches between the
        // list sheet and the detail sheet.
        observe(zenriDexViewModel.pickPointDetail) { selectedZenriDexInfo ->
            showSelectedZenriDex(selectedZenriDexInfo)
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            // The map fragment is added before the location helper, search, list and sheets are
            // set up.
            mapFragmentFactory(this@DeliveryMethodSelfFragment).addMapFragment(childFragmentManager, mapContainerId)
            setupLocationHelper()
            setupSearch()
            initRecyclerView()
            initBottomSheets()
        }
    }

    private fun setupSearch() {
        with(binding.searchView.editText) {
            addTextChangedListener(SearchTextWatcher(this@DeliveryMethodSelfFragment))

            setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
            }
        }
    }

    private fun initRecyclerView() {
        with(binding.recyclerViewSelfPoints) {
            selfPointsAdapter.zenriDexItemListener = CartZenriDexListener(this@DeliveryMethodSelfFragment)
            adapter = selfPointsAdapter
            addDividerDecoration()
        }
    }

    /**
     * Registers both sheet callbacks before restoring the list sheet state, so that restored state
     * passes through `onStateChanged` and updates the padding too.
     */
    private fun FragmentDeliveryMethodSelfBinding.initBottomSheets() {

        val detailBottomSheet = BottomSheetBehavior.from(frameLayoutBottomSheetDetail)
        detailBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the detail sheet, by swipe or programmatically, resets the pick point to
                // null for the same cart items.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    zenriDexViewModel.setPickPoint(null, cartItemIds)
                }
                updateMapPadding(bottomSheet)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        })

        val bottomSheet = BottomSheetBehavior.from(frameLayoutBottomSheet)
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The list sheet's new state is stored in `zoomLevel`, and the restore block below
                // reads that value back.
                viewState.zoomLevel = newState
                updateMapPadding(bottomSheet, listPeekHeight)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

        })

        // Восстанавливаем состояние
        viewState.zoomLevel?.let { state ->
            bottomSheet.state = state
        }
    }

    override fun onClearPoints() {
        // Re-renders the current pick point, if there is one, so the visible sheet and the map
        // padding match it again.
        zenriDexViewModel.pickPointDetail.value?.let { selectedZenriDexInfo ->
            showSelectedZenriDex(selectedZenriDexInfo)
        }
    }

    override suspend fun bindSelfPoints(selfPoints: List<UiZenriDex>) {
        val list = binding.recyclerViewSelfPoints
        // The list is scrolled to the top only in the commit callback, after the new items are
        // applied.
        selfPointsAdapter.submitList(selfPoints) {
            list.scrollToPosition(0)
        }

        // Cluster rendering is stopped before the new points are added, and the renderer is
        // cleared in the callback of `addItems`.
        clusterManager.run {
            clusterRender.stop()
            addItems(selfPoints) { clusterRender.clear() }
        }
    }

    override fun showPointsOnMap(selfPoints: List<UiZenriDex>) {
        // With one point the camera animates to it at zoom 10. With several points, each point's
        // lat/lng goes into a bounds builder, and the camera animates to the resulting bounds.
        if (selfPoints.size == 1) {
            animateToPoint(selfPoints.first().geoPoint, CAMERA_ZOOM_SELECTED_POINT, true)
        } else {
            val boundsBuilder = CommonLatLngBoundsBuilder(requireContext())
            for (zenriDex in selfPoints) {
                val point = zenriDex.geoPoint
                boundsBuilder.addLatLng(SmLatLng(point.lat, point.lng))
            }
            animateToBounds(boundsBuilder.build(), true)
        }
    }

    /**
     * Returns `Any` because the branches end in different types: the pre-draw listener or `Unit`.
     * With a point, only the detail sheet shows; with null, only the list sheet shows.
     */
    fun showSelectedZenriDex(selectedZenriDexInfo: ZenriDexKey): Any = with(binding) {
        val zenriDex = selectedZenriDexInfo.zenriDex
        // Если мы переходим на палец, прячем список
        frameLayoutBottomSheet.isVisible = zenriDex == null
        frameLayoutBottomSheetDetail.isVisible = zenriDex != null
        if (zenriDex != null) {
            // Биндим инфу с пунктом самовывоза
            zenriDexAvailabilityDetailView.bind(
                ZenriDexActions(this@DeliveryMethodSelfFragment), zenriDex
            )

            val detailBottomSheetBehavior = BottomSheetBehavior.from(frameLayoutBottomSheetDetail)
            // The sheet is opened half-expanded only when it is hidden, so a sheet the user
            // already expanded or collapsed keeps its state.
            if (detailBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                detailBottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }

            // Ждем когда элемент подготовится к рендерингу
            OneShotPreDrawListener.add(
                frameLayoutBottomSheetDetail,
                BottomSheetHeightRunnable(frameLayoutBottomSheetDetail, this@DeliveryMethodSelfFragment, this)
            )
        } else {
            // With no point picked, the map padding is based on the list sheet and its peek
            // height.
            updateMapPadding(frameLayoutBottomSheet, listPeekHeight)
            Unit
        }
    }
}
