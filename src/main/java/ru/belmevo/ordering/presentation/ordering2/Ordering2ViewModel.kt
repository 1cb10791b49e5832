/*
 * Drives the second ordering screen. It streams the full cart from a use case, maps each
 * successful cart into UiOrdering, remembers that cart's version, and exposes the result as
 * LiveData that StateUpdatable callers can rewrite. The cart callbacks record which obtain point
 * ids are in play and navigate either to the delivery method screen or to the courier address
 * screens. setDeliveryAddress uses the recorded ids once to set the courier address. makeOrder
 * submits the cart at the last version seen and then opens the created orders. obtainPointIds,
 * fallbackScreenIsList and cartVersion are mutable state shared by these paths, and
 * setDeliveryAddress only acts after a callback has set obtainPointIds.
 */
package ru.belmevo.ordering.presentation.ordering2

import app.ordering.factories.OrderingDependencies
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.auth.AppInfoProvider
import app.ordering.binding.StateUpdatable
import app.ordering.listeners.CartItemsCallback
import app.cart.listeners.CartLinesListener
import delivery.DeliveryRouter
import delivery.OrderingDestinations
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import logging.Logger
import ru.belmevo.ordering.presentation.ordering2.mappers.OrderingObtainPointsMapper
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.GetCart2ScreenFullCartUseCase
import ru.belmevo.ordering.domain.SetObtainPointCourierAddress2UseCase
import delivery.ui.UiOrdering
import delivery.ui.UiOrderingDeliveryTab
import delivery.ui.UiOrderingInfoBanner
import usecase.EmptyParams
import app.ordering.cart2.OrderSimpleModel
import app.ordering.factories.ActionOrderingToSeldeVo
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.domain.SubmitCartUseCase

class Ordering2ViewModel(
    getCart2ScreenFullCartUseCase: GetCart2ScreenFullCartUseCase,
    private val uiOrderingMapper: OrderingObtainPointsMapper,
    val inDestinations: OrderingDestinations,
    private val authorizedManager: AppInfoProvider,
    val outDestinations: DeliveryRouter?,
    private val setObtainPointCourierAddress2UseCase: SetObtainPointCourierAddress2UseCase,
    val analyticViewModel: OrderingDependencies,
    private val submitCartUseCase: SubmitCartUseCase,
) : BaseViewModel(),
    StateUpdatable,
    CartLinesListener,
    CartItemsCallback {

    /**
     * Loading and Error pass through as the same kinds. On Success the version is stored before
     * mapping, so cartVersion follows the latest emitted cart. An exception thrown in the flow is
     * logged and ends the stream; it is not turned into Result2.error.
     */
    private val _cartLiveData: MutableLiveData<Result2<UiOrdering>> = (
        getCart2ScreenFullCartUseCase.execute(EmptyParams).map { result ->
            when (result) {
                is Result2.Loading -> Result2.loading()
                is Result2.Error -> Result2.error(result.throwable)
                is Result2.Success -> Result2.success(uiOrderingMapper.mapCart2(result.value.also { cartVersion = it.version }))
            }
        }.catch { Logger.error(it) }
    ).asLiveData() as MutableLiveData<Result2<UiOrdering>>

    /**
     * Set by the last cart callback, and null means nothing is pending. setDeliveryAddress clears
     * it, so calling it again with no new callback does nothing.
     */
    var obtainPointIds: List<String>? = null
    /**
     * Stays 0 until the first successful cart arrives, and makeOrder sends whatever value it
     * holds.
     */
    private var cartVersion = 0

    private val submitResult = MutableLiveEvent<Result2<List<OrderSimpleModel>>>()
    val submitResultLive = submitResult

    /** Places the orders of the cart as shown (its version), then opens the submitted orders. */
    fun makeOrder() {
        // The version is read before launching, so the submission uses the cart the user saw when
        // placing the order.
        val version = cartVersion
        submitResult.launchLoadData {
            // Navigation runs only after execute returns. The order numbers go out as an array in
            // the order they are returned, for example two orders "A" and "B" give ["A", "B"].
            submitCartUseCase.execute(SubmitCartUseCase.Params(version, null)).also { orders ->
                navigate(NavigationCommand.To(ActionOrderingToSeldeVo(orderNumbers = orders.map { it.orderNumber }.toTypedArray())))
            }
        }
    }
    /**
     * Set to true only by the courier banner path, and postCartResult resets it to false.
     */
    var fallbackScreenIsList: Boolean = false

    /**
     * Applies the transform only when the current value yields an ordering through valueOrNull;
     * otherwise the call does nothing.
     */
    override fun updateState(orderingParam: (UiOrdering) -> UiOrdering) {
        _cartLiveData.value?.valueOrNull?.let { ordering ->
            _cartLiveData.value = Result2.success(orderingParam(ordering))
        }
    }

    override fun onItemsAdded(
        content: UiOrderingInfoBanner,
        cartItemIds: List<CartItemIdWithLines>,
    ) {
        // A courier banner keeps its point ids for a later setDeliveryAddress and opens the courier's
        // address instead of the delivery method.
        when (content) {
            is UiOrderingInfoBanner.CourierInfoBanner -> {
                val selectedPointIds = content.obtainPointIds
                val courierInfo = content.courierInfo
                obtainPointIds = selectedPointIds
                fallbackScreenIsList = true
                // Signed-in users open the address list dialog with the courier's address; others open
                // the address editor with it.
                if (authorizedManager.isSignedIn()) {
                    // When there is no router, the method returns before navigating, but
                    // obtainPointIds and fallbackScreenIsList have already been set.
                    navigate((outDestinations ?: return).openCourierAddressListDialog(courierInfo))
                } else {
                    navigate((outDestinations ?: return).openCourierAddressEditor(courierInfo))
                }
            }
            else -> postCartResult(
                cartItemIds = cartItemIds,
                obtainPointIds = emptyList(),
                courierInfo = null
            )
        }
    }

    /**
     * Follows the same path as a banner that is not a courier banner: no obtain points and no
     * courier.
     */
    override fun onItemsAdded(cartItemIds: List<CartItemIdWithLines>) {
        postCartResult(
            cartItemIds = cartItemIds,
            obtainPointIds = emptyList(),
            courierInfo = null
        )
    }

    override fun onItemsRemoved(cartItemIds: List<CartItemIdWithLines>) {
        throw NullPointerException()
    }

    override fun onPickupLinesUpdated(
        orderingTab: UiOrderingDeliveryTab,
        cartItemIds: List<CartItemIdWithLines>,
    ) {
        // Pickup updates take the same route as delivery updates.
        onDeliveryLinesUpdated(orderingTab, cartItemIds)
    }

    override fun onDeliveryLinesUpdated(
        orderingTab: UiOrderingDeliveryTab,
        cartItemIds: List<CartItemIdWithLines>,
    ) {
        // Passes on the tab's point ids and courier info. For example, a tab with ids ["p1"]
        // leaves obtainPointIds as ["p1"] for setDeliveryAddress.
        postCartResult(
            cartItemIds = cartItemIds,
            obtainPointIds = orderingTab.obtainPointsIds,
            courierInfo = orderingTab.courierInfo
        )
    }

    private fun postCartResult(
        cartItemIds: List<CartItemIdWithLines>,
        obtainPointIds: List<String>,
        courierInfo: ObtainPointCourierInfo?,
    ) {
        // Always overwrites the ids. An empty list replaces any ids kept from a courier banner,
        // and setDeliveryAddress still proceeds with it, since only null stops that method.
        this.obtainPointIds = obtainPointIds
        fallbackScreenIsList = false
        navigate(inDestinations.toDeliveryMethod(cartItemIds, courierInfo))
    }

    val cart = _cartLiveData

    /**
     * Holds the last address request and stays set after obtainPointIds is cleared.
     */
    var pendingSetAddressParams: SetAddressRequestParams? = null

    fun setDeliveryAddress(
        addressId: String,
        addressInfo: DeliveryAddressInfo,
        fallbackInPickup: Boolean,
    ) {
        // Returns with no request when no ids were recorded. Clearing the ids before launching
        // lets each recorded set be used once.
        val pointIds = obtainPointIds ?: return
        obtainPointIds = null
        pendingSetAddressParams = SetAddressRequestParams(
            obtainPointIds = pointIds,
            addressId = addressId,
            addressInfo = addressInfo,
            fallbackScreenIsList = fallbackInPickup
        )
        // The use case receives only the point ids and the address info. addressId and the
        // fallback flag are kept only in pendingSetAddressParams.
        setAddressResult.launchLoadData {
            setObtainPointCourierAddress2UseCase.execute(
                SetObtainPointCourierAddress2UseCase.Params(
                    obtainPointIds = pointIds,
                    deliveryAddressInfo = addressInfo
                )
            )
        }
    }

    /**
     * Declared after setDeliveryAddress but initialized at construction, before any call to that
     * method can reach it.
     */
    private val setAddressResult = MutableLiveEvent<Result2<Unit>>()
    val setAddressResultLive = setAddressResult

    data class SetAddressRequestParams(
        val obtainPointIds: List<String>,
        val addressId: String,
        val addressInfo: DeliveryAddressInfo,
        val fallbackScreenIsList: Boolean,
    )
}
