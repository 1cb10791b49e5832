/*
 * Supplies the payment page address to a web view and later confirms a card payment once the bank
 * page returns. loadPaymentUrl either publishes a given address straight to urlEvent or, for card
 * and BNPL modes, asks the matching use case to create a payment session with the fail and success
 * return addresses from PaymentReturnUrls. checkPaymentStatus sends the order number and
 * pendingPaymentUrl to the confirmation use case and reports through resultEvent. If
 * pendingPaymentUrl is still null at that point, an empty string is sent instead.
 */
package ru.belmevo.ordering.presentation.webviewpayment

import livedata.MutableLiveEvent
import app.payment.CreatePaymentSessionUseCase
import app.payment.CreatePaymentUseCase
import app.result.Result2
import navigation.InDestinations
import ordering.webviewpayment.PaymentReturnUrls
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.domain.ConfirmCardPaymentUseCase

class WebViewPaymentViewModel(
    private val getCardPaymentUrlUseCase: CreatePaymentSessionUseCase,
    private val getBnplPaymentUrlUseCase: CreatePaymentUseCase,
    val confirmCardPaymentUseCase: ConfirmCardPaymentUseCase,
    private val inDestinations: InDestinations,
    private val webViewPaymentParamsHelper: PaymentReturnUrls,
) : BaseViewModel() {
    /**
     * Nothing in this class writes this property, so it must be set from outside before
     * checkPaymentStatus reads it.
     */
    var pendingPaymentUrl: String? = null
    private val mutableUrlEvent = MutableLiveEvent<Result2<String>>()
    val urlEvent = mutableUrlEvent

    val mutableResultEvent = MutableLiveEvent<Result2<Unit>>()
    val resultEvent = mutableResultEvent

    fun loadPaymentUrl(params: WebViewPaymentParams) {
        // A ready address in the params skips any network call and is published at once as a
        // success.
        when (val url = params.paymentUrl) {
            null -> {
                val orderNumber = params.orderNumber
                when (params.mode) {
                    // The card and BNPL branches differ only in the use case and its params type.
                    // Both pass null as the second executeFlow argument and deliver into urlEvent
                    // through launchLoadData.
                    WebViewPaymentParams.Mode.CARD_PAYMENT ->
                        launchLoadData(
                            mutableUrlEvent,
                            getCardPaymentUrlUseCase.executeFlow(
                                CreatePaymentSessionUseCase.CreatePaymentSessionParams(
                                    orderNumber,
                                    urlFail = webViewPaymentParamsHelper.failUrl,
                                    urlSuccess = webViewPaymentParamsHelper.successUrl,
                                ),
                                null,
                            ),
                        )
                    WebViewPaymentParams.Mode.BNPL_PAYMENT ->
                        launchLoadData(
                            mutableUrlEvent,
                            getBnplPaymentUrlUseCase.executeFlow(
                                CreatePaymentUseCase.CreatePaymentParams(
                                    orderNumber,
                                    urlFail = webViewPaymentParamsHelper.failUrl,
                                    urlSuccess = webViewPaymentParamsHelper.successUrl,
                                ),
                                null,
                            ),
                        )
                    // Credit and installment modes with no ready address fetch nothing, so
                    // urlEvent gets no value.
                    WebViewPaymentParams.Mode.CREDIT,
                    WebViewPaymentParams.Mode.INSTALLMENT,
                    -> Unit
                }
            }
            else -> mutableUrlEvent.value = Result2.success(url)
        }
    }

    /**
     * The bank page came back to the success address: the payment is confirmed with the backend (the pending page
     * address as the acquiring parameters), and resultEvent tells whether the order is paid.
     */
    fun checkPaymentStatus(orderNumber: String) {
        launchLoadData(
            mutableResultEvent,
            confirmCardPaymentUseCase.executeFlow(
                ConfirmCardPaymentUseCase.CardPaymentParams(orderNumber, pendingPaymentUrl.orEmpty()),
                null,
            ),
        )
    }
}
