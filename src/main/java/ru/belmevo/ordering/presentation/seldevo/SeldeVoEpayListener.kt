/*
 * Forwards a successful Epay payment for an order to the fragment, which then reloads that order.
 */
package ru.belmevo.ordering.presentation.seldevo

import ru.belmevo.ordering.presentation.mobilepayment.epay.EpayPaymentPlugin

class SeldeVoEpayListener(
    private val fragment: SeldeVoFragment
) : EpayPaymentPlugin.EpayPaymentListener {
    override fun onSuccess(orderNumber: String) {
        fragment.reloadOrder(orderNumber)
    }

}
