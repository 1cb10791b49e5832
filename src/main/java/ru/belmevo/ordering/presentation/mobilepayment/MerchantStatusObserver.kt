package ru.belmevo.ordering.presentation.mobilepayment

import progress.ProgressDialogHolder
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

private class MerchantStatusObserver(
    private val statusCallback: ProgressDialogHolder,
    private val callbacks: GooglePayPaymentPlugin,
    private val fragment: BaseFragment,
) : (Result<String>) -> Unit {

    override fun invoke(commandState: Result<String>) {
        // Every state reaches the dialog before branching.
        statusCallback.applyLoadState(commandState)
        // Falls back to an empty order number when the state has no params.
        val orderNumber = commandState.params ?: ""
        commandState.handleState(
            onSuccess = { merchantId ->
                if (merchantId.isNotEmpty()) {
                    // An empty merchant id counts as missing, not loaded.
                    callbacks.listener.onMerchantIdLoaded(
                        orderNumber = orderNumber,
                        merchantId = merchantId
                    )
                } else callbacks.listener.onMerchantIdMissing(orderNumber)
            },
            onError = {
                fragment.showParsedErrorSnackbar(exception = it)
            }
        )
    }
}
