/*
 * Drives the delivery method screen from the live full cart. cartLiveData collects the cart flow
 * while it is observed. Each emission checks the cart's item groups, may raise a snackbar event,
 * and applies the default courier delivery into deliveryResult. applyDelivery remembers the chosen
 * line in selectedCartItem and runs the apply-delivery use case into the delivery events, and the
 * handle methods forget that line once a result stops loading. The remaining methods build
 * NavigationCommand.To targets, and several public getters expose the same private holders under
 * two names.
 */
package ru.belmevo.ordering.presentation.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.payment.GetFullCartUseCase
import ordering.CartObtainPointUtils
import ordering.delivery.AnalyticsHolder
import ordering.delivery.InDestinations
import ordering.delivery.InternalPickupAction
import app.media.metadata.InstanceHolder
import kz.belmevo.android.app.R
import app.livedata.util.peek
import livedata.MutableLiveEvent
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.data.model.CartItemId
import ru.belmevo.ordering.domain.ApplyDeliveryUseCase
import ru.belmevo.ordering.domain.SetDefaultCourierDeliveryUseCase
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupParams
import usecase.EmptyParams

class DeliveryMethodViewModel internal constructor(
    val inDestinations: InDestinations,
    internal val applyDeliveryUseCase: ApplyDeliveryUseCase,
    private val cartFullHelper: CartObtainPointUtils,
    internal val setDefaultCourierDeliveryUseCase: SetDefaultCourierDeliveryUseCase,
    internal val analyticViewModel: AnalyticsHolder,
    getFullCartUseCase: GetFullCartUseCase,
) : BaseViewModel() {

    /**
     * asLiveData collects the cart flow only while an observer is active, so getCartItemIds sees a
     * cart only after this LiveData has emitted.
     */
    val cartLiveData = getFullCartUseCase
        .buildFlow(InstanceHolder)
        .asLiveData()
        .peek {
            val cartItems = cartFullHelper.collectItemGroups(it)
            // Signal when the cart is empty or some item lacks the requested quantity
            if (!(cartItems.isNotEmpty() && cartItems.all { cartItem -> cartItem.availableAmount >= cartItem.quantity })) {
                _snackbarEvents.value = Unit
            }
            // Runs on every cart emission whatever the check above decided, so each cart change
            // applies the default courier delivery again.
            launchLoadData(_deliveryResult, setDefaultCourierDeliveryUseCase.executeFlow(InstanceHolder, null))
        }

    val deliveryResultLive: LiveData<Result2<Unit>>
        get() = _deliveryResult

    internal val deliveryResult = MutableLiveData<Result2<Unit>>()
    /**
     * The same MutableLiveData as deliveryResult and deliveryResultLive; a write through any of
     * the three names reaches all of them.
     */
    private val _deliveryResult get() = deliveryResult
    val navigateEventsLive get() = _navigateEvents
    val applyDeliveryRequestsLive get() = _applyDeliveryRequests
    val deliveryEventsLive get() = _deliveryEvents
    val emptyCartEventsLive get() = _emptyCartEvents
    val pickupPointIdEventsLive get() = _pickupPointIdEvents
    val textEventsLive get() = _textEvents
    val stringEventsLive get() = _stringEvents
    val snackbarEventsLive get() = _snackbarEvents
    val selectedCartItemEventsLive get() = _selectedCartItemEvents
    internal val selectedCartItemEvents get() = _selectedCartItemEvents
    internal val analyticsViewModel get() = analyticViewModel
    /** The header's "all in one store" and "courier for everything" requests. */
    internal val allInOneStoreLiveData get() = _applyDeliveryRequests
    /**
     * Aliases: allInOneStoreLiveData is the same holder as applyDeliveryRequestsLive,
     * singleDeliveryLiveData the same as navigateEventsLive, and selectedCartItemEvents the same
     * as selectedCartItemEventsLive.
     */
    internal val singleDeliveryLiveData get() = _navigateEvents

    private val _navigateEvents = MutableLiveEvent<Result2<Unit>>()
    private val _applyDeliveryRequests = MutableLiveEvent<Result2<Unit>>()
    private val _deliveryEvents = MutableLiveEvent<Result2<Unit>>()
    private val _emptyCartEvents = MutableLiveEvent<Unit>()
    private val _pickupPointIdEvents = MutableLiveEvent<String>()
    private val _textEvents = MutableLiveEvent<String>()
    private val _stringEvents = MutableLiveEvent<String>()
    private val _snackbarEvents = MutableLiveEvent<Unit>()
    private val _selectedCartItemEvents = MutableLiveEvent<CartItemFull>()

    /**
     * Non-null only from applyDelivery until a handle method receives a non-Loading result.
     */
    var selectedCartItem: CartItemFull? = null

    fun navigateToOrdering() {
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_deliveryMethodFragment_to_orderingFragment)))
    }

    fun applyDelivery(
        cartItem: CartItemFull,
        createObtainPoint: Boolean?,
    ) {
        selectedCartItem = cartItem
        launchLoadData(
            _deliveryEvents,
            applyDeliveryUseCase.executeFlow(
                ApplyDeliveryUseCase.Params(
                    listOf(cartItem.cartItemId),
                    null,
                    createObtainPoint
                ),
                null
            )
        )
    }

    /**
     * Recomputed on every read from the latest cart value, so it stays empty until the cart has
     * loaded.
     */
    internal val cartItemIds: List<CartItemId> get() = getCartItemIds()

    /** Runs [request] (a use case's flow) into [liveData]. */
    internal fun launchRequest(liveData: MutableLiveData<Result2<Unit>>, request: kotlinx.coroutines.flow.Flow<Result2<Unit>>) =
        launchLoadData(liveData, request)

    /** The header's requests: once the cart is delivered the one way asked, nothing is left to keep. */
    fun handleCartObtainPoint(result: Result2<Unit>) {
        // Success and failure alike clear the selection; only Loading keeps it.
        if (result !is Result2.Loading) selectedCartItem = null
    }

    /** One line's request: once it has ended, no line is waiting for its answer. */
    fun handleDeliveryObtainPoint(result: Result2<Unit>) {
        if (result !is Result2.Loading) selectedCartItem = null
    }

    /** Where a new pickup place is searched from: every line of the cart, for one store. */
    internal inner class PickupPlaceSearchParams {
        /**
         * The ids are read when this is called, so a cart that has not loaded yet yields an empty
         * list.
         */
        fun groupFiltersDefaultParams() = InternalPickupParams(getCartItemIds(), true, "")
    }
    /**
     * A new instance on each read.
     */
    internal val pickupPlaceSearchParams get() = PickupPlaceSearchParams()

    fun addNewPickupPlace(params: InternalPickupParams) {
        navigate(NavigationCommand.To(InternalPickupAction(params)))
    }

    fun navigateToCartCatalog() {
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.catalog_graph)))
    }

    fun getCartItemIds(): List<CartItemId> {
        // A cart with no item groups also gives an empty list.
        val cartFull = cartLiveData.value ?: return emptyList()
        return cartFullHelper.collectItemGroups(cartFull).map { it.cartItemId }
    }

    fun openInternalPickup(
        obtainPointId: String,
        cartItemIds: List<CartItemId>,
        isExpress: Boolean,
    ) {
        // isExpress is passed on as isSingleStorePickup, and the given ids are used as they are
        // rather than the cart's current ones.
        navigate(
            NavigationCommand.To(
                InternalPickupAction(
                    InternalPickupParams(
                        obtainPointId = obtainPointId,
                        cartItemIds = cartItemIds,
                        isSingleStorePickup = isExpress
                    )
                )
            )
        )
    }
}
