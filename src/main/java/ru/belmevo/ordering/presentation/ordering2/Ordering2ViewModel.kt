package ru.belmevo.ordering.presentation.ordering2

import app.ordering.factories.OrderingDependencies
import androidx.lifecycle.MutableLiveData as f0_2
import androidx.lifecycle.k_2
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
import di.factories.OrderingMappersBundle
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

class Ordering2ViewModel(
    getCart2ScreenFullCartUseCase: GetCart2ScreenFullCartUseCase,
    private val uiOrderingMapper: OrderingMappersBundle,
    private val inDestinations: OrderingDestinations,
    private val authorizedManager: AppInfoProvider,
    private val outDestinations: DeliveryRouter,
    private val setObtainPointCourierAddress2UseCase: SetObtainPointCourierAddress2UseCase,
    private val analyticViewModel: OrderingDependencies
) : BaseViewModel(),
    StateUpdatable,
    CartLinesListener,
    CartItemsCallback {

    /**
     * Loading and Error are rebuilt because the Success payload changes type to UiOrdering. An
     * exception in the flow is only logged and ends it without emitting an error result.
     */
    private val _cartLiveData: f0_2<Result2<UiOrdering>> = k_2.b(
        getCart2ScreenFullCartUseCase.execute(EmptyParams).map { result ->
            when (result) {
                is Result2.Loading -> Result2.loading()
                is Result2.Error -> Result2.error(result.error)
                is Result2.Success -> Result2.success(uiOrderingMapper.mapCart2(result.data))
            }
        }.catch { Logger.error(it) }
    )

    private var obtainPointIds: List<String>? = null
    private var fallbackScreenIsList: Boolean = false

    override fun updateState(orderingParam: (UiOrdering) -> UiOrdering) {
        // The change is dropped, not queued, when no current ordering value is available.
        _cartLiveData.d()?.valueOrNull?.let { ordering ->
            _cartLiveData.i(Result2.success(orderingParam(ordering)))
        }
    }

    override fun onItemsAdded(
        content: UiOrderingInfoBanner,
        cartItemIds: List<CartItemIdWithLines>,
    ) {
        // A courier banner keeps its point ids for a later setDeliveryAddress and opens courier
        // details instead of the delivery method.
        when (content) {
            is UiOrderingInfoBanner.CourierInfoBanner -> {
                val selectedPointIds = content.obtainPointIds
                val courierInfo = content.courierInfo
                obtainPointIds = selectedPointIds
                fallbackScreenIsList = true
                // Debug builds open the point courier details screen; other builds open the plain
                // courier details.
                if (authorizedManager.isDebug) {
                    navigate(outDestinations.openPointCourierDetails(courierInfo))
                } else {
                    navigate(outDestinations.openCourierDetails(courierInfo))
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
     * No point ids or courier info are passed, so any ids from an earlier courier selection are
     * replaced by an empty list.
     */
    override fun onItemsUpdated(cartItemIds: List<CartItemIdWithLines>) {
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
        // Pickup lines follow the same path as delivery lines.
        onDeliveryLinesUpdated(orderingTab, cartItemIds)
    }

    override fun onDeliveryLinesUpdated(
        orderingTab: UiOrderingDeliveryTab,
        cartItemIds: List<CartItemIdWithLines>,
    ) {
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
        // This overwrites ids from an earlier courier banner. An empty list is not null, so
        // setDeliveryAddress still proceeds with it.
        this.obtainPointIds = obtainPointIds
        fallbackScreenIsList = false
        navigate(inDestinations.toDeliveryMethod(cartItemIds, courierInfo))
    }

    val cartLiveData = _cartLiveData

    private var pendingSetAddressParams: SetAddressRequestParams? = null

    fun setDeliveryAddress(
        addressId: String,
        addressInfo: DeliveryAddressInfo,
        fallbackInPickup: Boolean,
    ) {
        // Each stored id list serves one request. The list is cleared before launching, so a
        // repeated call with no new selection does nothing.
        val pointIds = obtainPointIds ?: return
        obtainPointIds = null
        // The fallback flag comes from the caller's fallbackInPickup, not from
        // fallbackScreenIsList.
        pendingSetAddressParams = SetAddressRequestParams(
            obtainPointIds = pointIds,
            addressId = addressId,
            addressInfo = addressInfo,
            fallbackScreenIsList = fallbackInPickup
        )
        setAddressResult.launchLoadData {
            setObtainPointCourierAddress2UseCase.execute(
                SetObtainPointCourierAddress2UseCase.Params(
                    pointIds = pointIds,
                    address = addressInfo
                )
            )
        }
    }

    /**
     * Declared below setDeliveryAddress, but it is initialised at construction, so it exists
     * before any call.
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
