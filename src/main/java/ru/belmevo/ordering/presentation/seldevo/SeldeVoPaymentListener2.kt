/*
 * Relays SBP plugin callbacks to SeldeVoFragment. A successful order is reloaded, and a status
 * change stores its boolean in egcExpandedState by order number, then redraws only that order's
 * row.
 */
package ru.belmevo.ordering.presentation.seldevo

import ru.belmevo.ordering.presentation.mobilepayment.SbpPaymentPlugin

class SeldeVoPaymentListener2(
    private val fragment: SeldeVoFragment
) : SbpPaymentPlugin.SbpPaymentListener {
    override fun onOrderSuccess(orderNumber: String) {
        fragment.reloadOrder(orderNumber)
    }

    override fun onOrderStatusChanged(orderNumber: String, value: Boolean) {
        with(fragment) {
            ordersAdapter.egcExpandedState[orderNumber] = value
            ordersAdapter.notifyOrderChanged(orderNumber)
        }
    }
}
