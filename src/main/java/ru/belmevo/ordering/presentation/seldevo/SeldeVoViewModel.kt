/*
 * Holds the state of a screen listing submitted orders and starts their loading, updating and
 * payment navigation. Each load fills a private LiveData holder that is exposed under a public
 * name, while navigation goes through navigate with commands built by the two destination
 * factories. updateOrder depends on an earlier orders or EGC order load, because it rebuilds the
 * shown list from their current values. creditOrderNumber, isPrepaymentDialogShown and
 * paymentExpandedStates are plain mutable fields kept on the view model between calls.
 */
package ru.belmevo.ordering.presentation.seldevo

import androidx.lifecycle.MutableLiveData
import app.ordering.cart2.EgcOrder
import kotlinx.coroutines.flow.map
import livedata.MutableLiveEvent
import order.info.OrderSummary
import app.payment.WebViewPaymentUseCase
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.OrderPaymentMethod
import ru.belmevo.ordering.domain.GetEgcOrderUseCase
import ru.belmevo.ordering.domain.GetOrdersByNumbersUseCase
import ru.belmevo.ordering.domain.UpdateOrderAfterPaymentUseCase
import ordering.di2.InDestinations
import submitted.OrderAnalyticViewModel
import submitted.OutDestinations
import submitted.UpdateOrderHelper

class SeldeVoViewModel(
    private val getOrdersByNumbersUseCase: GetOrdersByNumbersUseCase,
    private val updateOrderUseCase: UpdateOrderAfterPaymentUseCase,
    val getEgcOrderUseCase: GetEgcOrderUseCase,
    private val getCreditUrlUseCase: WebViewPaymentUseCase,
    private val inDestinations: InDestinations,
    val destinations: OutDestinations,
    private val updateOrderHelper: UpdateOrderHelper,
    val analytics: OrderAnalyticViewModel
) : BaseViewModel() {

    /**
     * Holds the last loading, success or failure state of the listed orders. Besides
     * getOrdersByNumbers, updateOrder also overwrites it directly with a success.
     */
    private val ordersData = MutableLiveData<Result2<List<OrderSummary>>>()
    val orders = ordersData

    private val egcOrderData = MutableLiveData<Result2<EgcOrder>>()
    val egcOrder = egcOrderData

    private val updatedOrderData = MutableLiveData<Result2<OrderSummary>>()
    val updatedOrder = updatedOrderData

    private val closeEventData = MutableLiveEvent<Unit>()
    val closeEvent = closeEventData

    private val creditUrlEventData = MutableLiveEvent<Result2<String>>()
    val creditUrlEvent = creditUrlEventData

    /**
     * Set by loadCreditUrl before the request starts, so it records which order the pending credit
     * URL event belongs to.
     */
    var creditOrderNumber: String? = null
    var isPrepaymentDialogShown = false
    /** The orders' photo strips opened, kept while the screen is rebuilt. */
    val paymentExpandedStates = hashMapOf<String, Boolean>()

    fun loadCreditUrl(orderNumber: String) {
        // Tracking runs first and silently does nothing if the orders list is not loaded or does
        // not contain this number.
        trackOrderSelected(orderNumber)
        creditOrderNumber = orderNumber
        // checkNotNull turns a null URL from the use case into an IllegalStateException rather
        // than an event carrying null.
        creditUrlEventData.launchLoadData { checkNotNull(getCreditUrlUseCase.execute(WebViewPaymentUseCase.WebViewPaymentParams2(orderNumber))) }
    }

    fun openCardPaymentWebView(orderNumber: String, url3ds: String) {
        navigate(inDestinations.toCardPayment(orderNumber, url3ds))
    }

    fun trackOrderSelected(orderNumber: String) {
        // Without a successfully loaded list, for example while loading or after a failure,
        // nothing is tracked.
        val list = ordersData.value?.valueOrNull ?: return
        val order = list.find { it.number == orderNumber } ?: return
        analytics.trackOrderClick(order, list)
    }

    fun updateOrder(orderNumber: String, isEgcOrder: Boolean) {
        launchLoadData(
            updatedOrderData,
            updateOrderUseCase.executeFlow(UpdateOrderAfterPaymentUseCase.Params(orderNumber, isEgcOrder), null)
                .map { result ->
                    // On success the updated order replaces its old copy in the shown orders list
                    if (result is Result2.Success) {
                        // For an EGC order the base list is only the loaded EGC order, which is
                        // empty when it has not loaded successfully.
                        val ordersX = if (isEgcOrder)
                            listOfNotNull(egcOrder.value?.valueOrNull)
                        else orders.value?.valueOrNull

                        // If the base list is missing, the success still reaches updatedOrder but
                        // the shown orders list stays unchanged.
                        if (ordersX != null) {
                            // This uses setValue rather than postValue, so it requires the flow to
                            // be collected on the main thread.
                            ordersData.value = Result2.success(
                                updateOrderHelper.replaceOrder(result, ordersX, orderNumber)
                            )
                        }

                    }
                    // The untouched result is always emitted, so updatedOrder receives the loading
                    // and failure states as well as the success.
                    result
                }
        )
    }

    fun openOrderPayment(url: String, order: OrderSummary) {
        val orderNumber = order.number
        // Only the credit and installment payment methods map to a screen; any other method yields
        // null and nothing is opened.
        val command = when (order.paymentInfo.paymentMethod.id) {
            OrderPaymentMethod.OrderPaymentMethodType.CREDIT ->
                inDestinations.toCreditPayment(orderNumber, url)
            OrderPaymentMethod.OrderPaymentMethodType.INSTALLMENT ->
                inDestinations.toInstallmentPayment(orderNumber, url)
            else -> null
        }
        if (command != null) {
            navigate(command)
        }
    }

    fun getOrdersByNumbers(orderNumbers: List<String>) {
        launchLoadData(
            ordersData,
            getOrdersByNumbersUseCase.executeFlow(GetOrdersByNumbersUseCase.Params(orderNumbers), null).map {
                // Each state is re-wrapped, and the success branch rebuilds the order list without
                // changing any element.
                when (it) {
                    is Result2.Loading -> Result2.loading()
                    is Result2.Success -> Result2.success(it.value.map { order -> order })
                    is Result2.Failure -> Result2.failure(it.throwable)
                }
            }
        )
    }

    fun loadEgcOrder(orderNumber: String) {
        // When updateOrder is called with isEgcOrder true, the value loaded here becomes the
        // one-element base list it rebuilds.
        launchLoadData(egcOrderData, getEgcOrderUseCase.executeFlow(GetEgcOrderUseCase.Params(orderNumber), null))
    }

    /**
     * These three open their screens at once without any loading state; the promo document and
     * gift card use the out destinations, while BNPL uses the in destinations.
     */
    fun openPaymentPromoDocument(url: String) = navigate(destinations.toDocument(url))

    fun openBnplPayment(orderNumber: String) = navigate(inDestinations.toBnplPayment(orderNumber))

    fun openGiftCardOnline(order: OrderSummary) = navigate(destinations.toGiftCardPayment(order))
}
