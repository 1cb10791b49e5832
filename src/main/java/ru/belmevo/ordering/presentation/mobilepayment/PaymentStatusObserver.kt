/*
 * Turns a merchant-settings Result into per-order availability checks on the view model. On
 * success, each order is checked with its loaded settings; on failure, each order in the payload
 * is checked with null settings.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import app.result.Result2 as Result
import ru.belmevo.ordering.domain.GetGooglePaySettingsUseCase.Result as GooglePaySettingsResult

internal class PaymentStatusObserver(
    private val paymentCallbacks: GooglePayPaymentPlugin,
    private val model: GooglePayPaymentViewModel,
) : (Result<List<GooglePaySettingsResult>>) -> Unit {

    override fun invoke(commandState: Result<List<GooglePaySettingsResult>>) {
        // Without a paymentsClient, every order is skipped, because return@forEach skips only the
        // current element.
        commandState.doIfSuccess { params ->
                params.forEach { param ->
                    val paymentsClient = paymentCallbacks.paymentsClient ?: return@forEach

                    model.checkGooglePayAvailable(
                        orderNumber = param.orderNumber,
                        paymentsClient = paymentsClient,
                        paymentData = param.settings,
                    )
                }
            }
        // No loaded settings exist on failure, so the order numbers come from the payload and each
        // is checked with null settings. A missing client or payload ends the step without any
        // checks.
        commandState.doIfFailure {
                val paymentsClient = paymentCallbacks.paymentsClient ?: return@doIfFailure
                commandState.payload?.forEach { pair ->
                    model.checkGooglePayAvailable(
                        orderNumber = pair.orderNumber,
                        paymentsClient = paymentsClient,
                        paymentData = null
                    )
                }
            }
    }
}
