/*
 * Reacts to a Result<String> tagged with an order number. It updates the progress dialog, then
 * sends a success to the plugin listener and a failure to the fragment's error snackbar.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import app.views.ProgressDialogHolder2 as ProgressDialogHolder
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class MerchantStatusObserver(
    private val statusCallback: ProgressDialogHolder,
    private val callbacks: GooglePayPaymentPlugin,
    private val fragment: BaseFragment,
) : (Result<String>) -> Unit {

    override fun invoke(commandState: Result<String>) {
        statusCallback.applyLoadState(commandState)
        // If the payload is missing, the order number falls back to an empty string.
        val orderNumber = commandState.payload ?: ""
        // A non-empty string goes to onPaymentTokenReceived, and an empty one is reported as
        // onPaymentResult(order, true).
        commandState.doIfSuccess { merchantId ->
                if (merchantId.isNotEmpty()) {
                    callbacks.listener.onPaymentTokenReceived(orderNumber, merchantId)
                } else callbacks.listener.onPaymentResult(orderNumber, true)
            }
        commandState.doIfFailure {
                fragment.showParsedErrorSnackbar(it)
            }
    }
}
