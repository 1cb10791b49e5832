package ru.belmevo.ordering.presentation.mobilepayment

import app.result.Result2 as Result
import ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase.GooglePaySettingsResult

private class PaymentStatusObserver(
    private val paymentCallbacks: GooglePayPaymentPlugin,
    private val model: GooglePayPaymentViewModel,
) : (Result<List<GooglePaySettingsResult>>) -> Unit {

    override fun invoke(commandState: Result<List<GooglePaySettingsResult>>) {
        // On error, the orders come from the state's params and are checked with null settings, so
        // each still gets an availability result.
        commandState.handleState(
            onSuccess = { params ->
                params.forEach { param ->
                    val paymentsClient = paymentCallbacks.paymentsClient ?: return@forEach

                    // The order is skipped while no payments client is set; one client serves
                    // every order.
                    model.checkGooglePayAvailable(
                        orderNumber = param.orderNumber,
                        paymentsClient = paymentsClient,
                        paymentData = param.settings,
                    )
                }
            },
            onError = {
                val paymentsClient = paymentCallbacks.paymentsClient ?: return@handleState
                commandState.params?.forEach { pair ->
                    model.checkGooglePayAvailable(
                        orderNumber = pair.orderNumber,
                        paymentsClient = paymentsClient,
                        paymentData = null
                    )
                }
            }
        )
    }
}
