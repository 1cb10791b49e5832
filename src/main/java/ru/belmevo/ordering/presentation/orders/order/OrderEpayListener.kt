/*
 * Reloads the order on the fragment when the Epay plugin reports a successful payment; the order
 * number argument is ignored.
 */
package ru.belmevo.ordering.presentation.orders.order

import ru.belmevo.ordering.presentation.mobilepayment.epay.EpayPaymentPlugin

class OrderEpayListener(@JvmField val fragment: OrderFragment) : EpayPaymentPlugin.EpayPaymentListener {
    override fun onSuccess(orderNumber: String) {
        fragment.refreshOrder()
    }
}
