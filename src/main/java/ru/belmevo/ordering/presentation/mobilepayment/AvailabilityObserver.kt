/*
 * Forwards each order-number and flag pair to the plugin listener's onPaymentResult callback.
 */
package ru.belmevo.ordering.presentation.mobilepayment

internal class AvailabilityObserver(
    private val binder: SamsungPayPaymentPlugin
) : (Pair<String, Boolean>) -> Unit {

    override fun invoke(it: Pair<String, Boolean>) {
        binder.listener.onPaymentResult(it.first, it.second)
    }
}
