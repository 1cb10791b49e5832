/*
 * Shows the detail screen for a pickup point passed in navigation arguments and lets the user
 * select it. onViewReady hands the arguments to the screen view model. restoreState inflates the
 * stub layout and sets stubContentBinding. showStore and the selection observer both use that
 * binding, so they must run after restoreState. The select button asks the graph-scoped
 * commonViewModel to select the point. Its events then drive the button state and, on success,
 * post a fragment result and navigate back.
 */
package ru.belmevo.ordering.presentation.jalralin.detail

import screen.tracking.ScreenInfo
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
import kz.belmevo.android.app.R
import ordering.jalralin.detail.JalraLinDetailFragmentArgs
import ordering.jalralin.detail.JalraLinDetailViewModel
import app.result.Result2 as LoadableResult
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.ordering.presentation.jalralin.JalraLinCommonViewModel
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment
import app.models.ShopItem

class JalraLinDetailFragment : BaseStoreDetailFragment() {

    override val viewModel by appViewModels<JalraLinDetailViewModel>()

    private val navArgs by navArgs<JalraLinDetailFragmentArgs>()

    override val screenInfo = ScreenInfo(screenName = "Checkout")

    /**
     * Scoped to external_pickup_graph, so other screens in that graph share this instance and its
     * selection events. It is created through viewModelFactory.
     */
    private val commonViewModel by navGraphViewModels<JalraLinCommonViewModel>(R.id.external_pickup_graph) {
        viewModelFactory
    }

    /**
     * Set only in restoreState, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var stubContentBinding: ShopDetailBinding

    override fun onViewReady() {
        viewModel.setParams(navArgs.params)
    }

    /**
     * Clones the inflater with a theme wrapper so views inflated by this fragment use the ordering
     * theme.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Ordering))
    }

    override fun onBindViewModel() {
        super.onBindViewModel()

        // The button shows every result, Loading included; only Success and Error need more
        // handling.
        observe(commonViewModel.selectPickpointEvents) { result ->
            stubContentBinding.buttonSelect.bindResult(result)
            when (result) {
                is LoadableResult.Success -> {
                    // The bundle is empty because the request key alone tells the listener a point
                    // was selected. Posting happens before navigating back.
                    setFragmentResult("select_external_pickup_request", Bundle.EMPTY)
                    viewModel.navigateBack()
                }
                is LoadableResult.Error -> showParsedErrorSnackbar(
                    error = result.error,
                    // Keeps the message above the select button
                    bottomMargin = stubContentBinding.buttonSelect.let { button ->
                        button.height + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                    }
                )
                is LoadableResult.Loading -> Unit
            }
        }
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)

        with(binding) {
            // The layout resource must be set before inflate(), which replaces the stub with that
            // layout.
            stubContent.setLayoutResource(R.layout.stub_content_store_detail_availability)
            stubContentBinding = ShopDetailBinding.bind(stubContent.inflate())
        }

        viewModel.analyticViewModel.logScreenInfo(navArgs.params)
    }

    /**
     * Generics are erased, so this cast is not checked at runtime; it only widens the declared
     * type for the base class.
     */
    @Suppress("UNCHECKED_CAST")
    override val storeLiveData: LiveData<LoadableResult<*>> get() = viewModel.params as LiveData<LoadableResult<*>>

    /**
     * Null while params holds no value yet.
     */
    override val store: ShopItem? get() = viewModel.params.value?.valueOrNull()

    /**
     * Read from navigation arguments, so it is available before anything loads.
     */
    override val storeId: String get() = navArgs.params.pickpoint.id

    override fun showStore(store: ShopItem) {
        with(stubContentBinding) {
            // Throws ClassCastException if the base class hands over any ShopItem other than
            // JalraLinDetailParams.
            val params = store as JalraLinDetailParams
            val pickpoint = params.pickpoint

            headerView.setHeader(
                title = pickpoint.name,
                description = "",
                icon = pickpoint.type.image
            )

            metroStationsView.setMetroStations(pickpoint.metroStations)

            addressView.bind(
                address = pickpoint.address,
                geoPoint = pickpoint.geoPoint,
                ::showRoute
            )

            footerView.setAddressDescription(pickpoint.routeDescription)
            footerView.setPhone(pickpoint.phone) { phone -> callPhone(phone) }

            // Dates, cost and the prepay flag come from the navigation arguments, while the
            // storage period comes from the pickpoint itself.
            availabilityView.bindDelivery(
                startDate = navArgs.params.availabilityDate,
                endDate = navArgs.params.territoryDate,
                deliveryCost = navArgs.params.deliveryCost,
                wareStoragePeriod = pickpoint.wareStoragePeriod,
                isPrepaid = navArgs.params.needPrepay
            )

            // No inventory is shown for this point, so null is always passed.
            inventoryView.bindInventory(inventory = null, shopInventoryFormatter = shopInventoryFormatter)

            // A click only requests selection; the outcome arrives through selectPickpointEvents,
            // which onBindViewModel observes.
            buttonSelect.setOnClickListener {
                commonViewModel.selectPickpoint(pickpoint.id)
            }
        }

        showStoreMarker(store)
    }
}
