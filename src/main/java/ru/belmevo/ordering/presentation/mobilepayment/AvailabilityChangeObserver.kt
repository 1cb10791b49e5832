/*
 * This function object unpacks an (order number, visible) pair and passes it to the plugin
 * listener's availability callback.
 */
package ru.belmevo.ordering.presentation.mobilepayment

internal class AvailabilityChangeObserver(
    private val callbacks: GooglePayPaymentPlugin
) : (Pair<String, Boolean>) -> Unit {

    override fun invoke(pair: Pair<String, Boolean>) {
        callbacks.listener.onGooglePayAvailabilityChanged(orderNumber = pair.first, isVisible = pair.second)
    }
}
