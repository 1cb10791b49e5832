/*
 * Passes plugin callbacks to SeldeVoFragment. A success reloads the order, and a finished payment
 * stores its flag in servicesExpandedState under the order number before that row is redrawn.
 */
package ru.belmevo.ordering.presentation.seldevo

import ru.belmevo.ordering.presentation.mobilepayment.TaldaVelPaymentPlugin

class SeldeVoTaldaVelListener(
    private val fragment: SeldeVoFragment
) : TaldaVelPaymentPlugin.PaymentListener {
    override fun onPaymentSuccess(orderNumber: String) {
        fragment.reloadOrder(orderNumber)
    }

    override fun onPaymentFinished(orderNumber: String, value: Boolean) {
        with(fragment) {
            ordersAdapter.servicesExpandedState[orderNumber] = value
            ordersAdapter.notifyOrderChanged(orderNumber)
        }
    }

    override fun onSberAppAvailable(value: Boolean) {
        // This sets one adapter-wide flag rather than a per-order entry, so every row is rebound
        // with notifyDataSetChanged.
        with(fragment.ordersAdapter) {
            allExpanded = value
            notifyDataSetChanged()
        }
    }
}
