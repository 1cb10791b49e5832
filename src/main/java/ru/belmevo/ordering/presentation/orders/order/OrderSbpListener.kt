/*
 * Forwards SBP payment events to the order fragment: a successful order reloads it, and status
 * changes pass the in-progress flag to the payment tools view. Order numbers are unused.
 */
package ru.belmevo.ordering.presentation.orders.order

import ru.belmevo.ordering.presentation.mobilepayment.SbpPaymentPlugin

class OrderSbpListener(@JvmField val fragment: OrderFragment) : SbpPaymentPlugin.SbpPaymentListener {
    override fun onOrderSuccess(orderNumber: String) {
        fragment.refreshOrder()
    }

    override fun onOrderStatusChanged(orderNumber: String, isInProgress: Boolean) {
        fragment.binding.listContent.viewPaymentTools.setSbpProgress(isInProgress)
    }
}
