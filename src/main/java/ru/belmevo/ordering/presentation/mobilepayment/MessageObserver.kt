/*
 * Shows or hides the progress dialog for each payment result, then routes the outcome. A failure
 * shows a parsed error snackbar. On success, a non-empty message goes to the listener as the
 * payment token and an empty one is reported as an error.
 */
package ru.belmevo.ordering.presentation.mobilepayment

import app.result.Result2
import app.views.ProgressDialogHolder2
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class MessageObserver(
    private val observer: ProgressDialogHolder2,
    private val binder: SamsungPayPaymentPlugin,
    private val fragment: BaseFragment
) : (Result2<String>) -> Unit {
    override fun invoke(it: Result2<String>) {
        observer.applyLoadState(it)

        // Falls back to an empty order number when the result has no payload.
        val orderNumber = it.payload.orEmpty()

        val isLoading = it is Result2.Loading
        if (!isLoading && it is Result2.Failure) {
            fragment.showParsedErrorSnackbar(it.error)
        } else if (!isLoading && it is Result2.Success) {
            val message = it.value
            if(message.isNotEmpty()){
                binder.listener.onPaymentTokenReceived(orderNumber, message)
            } else {
                binder.listener.onError(orderNumber)
            }
        }
    }
}
