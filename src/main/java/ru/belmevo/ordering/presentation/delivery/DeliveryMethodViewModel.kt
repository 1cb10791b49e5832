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

class DeliveryMethodViewModel(
    val inDestinations: InDestinations,
    private val applyDeliveryUseCase: ApplyDeliveryUseCase,
    private val cartFullHelper: CartObtainPointUtils,
    private val setDefaultCourierDeliveryUseCase: SetDefaultCourierDeliveryUseCase,
    val analyticViewModel: AnalyticsHolder,
    getFullCartUseCase: GetFullCartUseCase,
) : BaseViewModel() {

    /**
     * asLiveData collects only while observed. The lambda reads _snackbarEvents and
     * _deliveryResult, which are declared below, so it must stay deferred: running it from this
     * initializer would find them still null.
     */
    val cartLiveData = getFullCartUseCase
        .loadFlowWithLocalRefresh(EmptyParams)
        .asLiveData()
        .peek {
            val cartItems = cartFullHelper.collectItemGroups(it)
            // Signal when the cart is empty or some item lacks the requested quantity
            if (!(cartItems.isNotEmpty() && cartItems.all { cartItem -> cartItem.availableAmount >= cartItem.quantity })) {
                _snackbarEvents.value = Unit
            }
            // This runs on every cart emission, including local refreshes, so the default courier
            // delivery is reapplied each time.
            launchLoadData(_deliveryResult, setDefaultCourierDeliveryUseCase.executeFlow(EmptyParams, null))
        }

    val deliveryResultLive: LiveData<Result2<Unit>>
        get() = _deliveryResult

    private val _deliveryResult = MutableLiveData<Result2<Unit>>()
    val navigateEventsLive get() = _navigateEvents
    val applyDeliveryRequestsLive get() = _applyDeliveryRequests
    val deliveryEventsLive get() = _deliveryEvents
    val emptyCartEventsLive get() = _emptyCartEvents
    val pickupPointIdEventsLive get() = _pickupPointIdEvents
    val textEventsLive get() = _textEvents
    val stringEventsLive get() = _stringEvents
    val snackbarEventsLive get() = _snackbarEvents
    val selectedCartItemEventsLive get() = _selectedCartItemEvents

    private val _navigateEvents = MutableLiveEvent<Result2<Unit>>()
    private val _applyDeliveryRequests = MutableLiveEvent<Result2<Unit>>()
    private val _deliveryEvents = MutableLiveEvent<Result2<Unit>>()
    private val _emptyCartEvents = MutableLiveEvent<Unit>()
    private val _pickupPointIdEvents = MutableLiveEvent<String>()
    private val _textEvents = MutableLiveEvent<String>()
    private val _stringEvents = MutableLiveEvent<String>()
    private val _snackbarEvents = MutableLiveEvent<Unit>()
    private val _selectedCartItemEvents = MutableLiveEvent<CartItemFull>()

    var selectedCartItem: CartItemFull? = null

    fun navigateToOrdering() {
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_deliveryMethodFragment_to_orderingFragment)))
    }

    fun applyDelivery(
        cartItem: CartItemFull,
        createObtainPoint: Boolean?,
    ) {
        // The item is kept so that whoever handles _deliveryEvents can tell which item the result
        // belongs to.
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

    fun getCartItemIds(): List<CartItemId> {
        // Before the first cart emission, or if cartLiveData was never observed, there is no cart
        // yet and the list is empty.
        val cartFull = cartLiveData.value ?: return emptyList()
        return cartFullHelper.collectItemGroups(cartFull).map { it.cartItemId }
    }

    fun openInternalPickup(
        obtainPointId: String,
        cartItemIds: List<CartItemId>,
        isStoresSelected: Boolean,
    ) {
        navigate(
            NavigationCommand.To(
                InternalPickupAction(
                    InternalPickupParams(
                        obtainPointId = obtainPointId,
                        cartItemIds = cartItemIds,
                        isStoresSelected = isStoresSelected
                    )
                )
            )
        )
    }
}
