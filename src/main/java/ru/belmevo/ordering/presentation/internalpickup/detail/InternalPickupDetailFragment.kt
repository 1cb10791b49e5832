/*
 * Shows one internal pickup point's details on the shared store-detail screen and lets the user
 * select it. The store comes from InternalPickupViewModel. Selection goes through
 * InternalPickupCommonViewModel, which is shared across the internal pickup navigation graph.
 * restoreState inflates the availability stub into stubContentBinding, and both showStore and the
 * action observer need that binding to exist already. On a successful selection the fragment posts
 * an empty result under REQUEST_KEY_SELECT_INTERNAL_PICKUP and navigates back.
 */
package ru.belmevo.ordering.presentation.internalpickup.detail

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.databinding.ShopDetailBinding
import app.theme.dialPhone as callPhone
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.mappers.StoreMapper as BaseStoreMapper
import pickup.InternalPickupDetailFragmentArgs
import pickup.InternalPickupViewModel
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.presentation.internalpickup.InternalPickupCommonViewModel
import app.models.ShopDetail
import app.models.ShopItem
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment
import screen.tracking.ScreenInfo

internal class InternalPickupDetailFragment : BaseStoreDetailFragment() {

    override val viewModel by appViewModels<InternalPickupViewModel>()

    /**
     * Scoped to the navigation graph and built with viewModelFactory, so every screen in the graph
     * gets the same instance, including its availabilities list.
     */
    private val commonViewModel by navGraphViewModels<InternalPickupCommonViewModel>(R.id.internal_pickup_graph) { viewModelFactory }

    override val screenInfo by lazy {
        ScreenInfo(
            screenName = "Checkout",
            deepLink = "shopapp://store/${storeId}",
        )
    }

    /**
     * LiveData is invariant in Kotlin, so the typed store LiveData needs a cast to the
     * star-projected type the base class expects.
     */
    @Suppress("UNCHECKED_CAST")
    override val storeLiveData: LiveData<LoadableResult<*>> get() = viewModel.storeLiveData as LiveData<LoadableResult<*>>

    /**
     * Null until the store LiveData holds a value.
     */
    override val store: ShopItem? get() = viewModel.storeLiveData.value?.valueOrNull()

    /**
     * Taken from the navigation arguments, so it is known before the store loads; the deep link
     * and the select lookup both use it.
     */
    override val storeId: String get() = params.params.shopNumber

    private val params by navArgs<InternalPickupDetailFragmentArgs>()

    @Inject
    internal lateinit var orderingRemoteConfigManager: OrderingRemoteConfigManager

    @Inject
    internal lateinit var baseShopMapper: BaseStoreMapper

    private lateinit var stubContentBinding: ShopDetailBinding

    /**
     * Wraps the inflater in the ordering theme, so every view this fragment inflates, the stub
     * included, gets that theme's attributes.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Ordering))

    override fun onBindViewModel() {
        super.onBindViewModel()

        observe(commonViewModel.actionEventsView) { result ->
            with(stubContentBinding.buttonSelect) {
                bindResult(result)
                // A Loading result only updates the button through bindResult, and only Success or
                // Failure trigger further work.
                if (result !is LoadableResult.Loading) {
                    // On Failure the snackbar is lifted above the select button by its height plus
                    // its bottom margin, for example 48 + 16 = 64 px.
                    when (result) {
                        is LoadableResult.Success -> {
                            setFragmentResult(REQUEST_KEY_SELECT_INTERNAL_PICKUP, Bundle.EMPTY)
                            viewModel.navigateBack()
                        }
                        is LoadableResult.Failure -> showParsedErrorSnackbar(
                            error = result.error,
                            bottomMargin = height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0),
                        )
                        is LoadableResult.Loading -> Unit
                    }
                }
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        with(binding.stubContent) {
            // The layout must be set before inflate(), which swaps the stub for that layout; the
            // inflated view is then bound as ShopDetailBinding.
            layoutResource = R.layout.stub_content_store_detail_availability
            stubContentBinding = inflate()
                .let(ShopDetailBinding::bind)
        }

        viewModel.analyticViewModel.sendPickupPointAppearEvent(params = params.params)
    }

    override fun showStore(store: ShopItem) {
        with(stubContentBinding) {
            // The detail views read ShopDetail-only fields, so store.shop must be a ShopDetail
            // here.
            val shopDetail = store.shop as ShopDetail

            headerView.bind(shopDetail)
            inventoryView.bindInventory(
                inventory = shopDetail.inventory,
                shopInventoryFormatter = shopInventoryFormatter,
            )
            metroStationsView.setMetroStations(metroStations = shopDetail.metroStations)
            addressView.bind(
                shopDetail.address,
                shopDetail.geoPoint,
                ::showRoute,
            )
            footerView.bindStore(
                store = shopDetail,
                onPhoneClick = { phone -> callPhone(phone) },
                baseShopMapper = baseShopMapper,
            )

            // Availability data comes from the navigation params, not the loaded store. dateTime
            // feeds deliveryAt, date feeds pickupDatesStart, flag feeds needPrepayment, and the
            // two notes feed amount and amountImageUrl.
            with(params.params) {
                availabilityView.bindAvailability(
                    availability = availability,
                    deliveryAt = dateTime,
                    pickupDatesStart = date,
                    needPrepayment = flag,
                    amount = deliveryNote,
                    amountImageUrl = pickupNote,
                    ffrMessageEnabled = orderingRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled,
                )
            }

            // Replaces the previous listener, so the click always selects the most recently shown
            // store: its row of the list this screen was opened from.
            buttonSelect.setOnClickListener {
                // Selects the availability row whose shopNumber equals storeId. If the list has no
                // value yet or no row matches, the click does nothing.
                commonViewModel.availabilities.value?.valueOrNull()
                    ?.firstOrNull { it.shop.shopNumber == storeId }
                    ?.let(commonViewModel::setInternalPickup)
            }
        }

        showStoreMarker(store)
    }

    companion object {
        /**
         * Any listener for this fragment result must register under this exact key.
         */
        internal const val REQUEST_KEY_SELECT_INTERNAL_PICKUP = "select_internal_pickup_request"
    }
}
