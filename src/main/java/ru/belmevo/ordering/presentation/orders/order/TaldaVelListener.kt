/*
 * Forwards TaldaVel payment callbacks to the order fragment: a successful payment reloads the
 * order, while the finished and app-availability callbacks hand their boolean flags to the payment
 * tools view. The order number arguments are unused.
 */
package ru.belmevo.ordering.presentation.orders.order

import ru.belmevo.ordering.presentation.mobilepayment.TaldaVelPaymentPlugin

class TaldaVelListener(@JvmField val fragment: OrderFragment) : TaldaVelPaymentPlugin.PaymentListener {
    override fun onPaymentSuccess(orderNumber: String) {
        fragment.refreshOrder()
    }

    override fun onPaymentFinished(orderNumber: String, hasError: Boolean) {
        fragment.binding.listContent.viewPaymentTools.setTaldaVelProgress(hasError)
    }

    override fun onSberAppAvailable(isAvailable: Boolean) {
        fragment.binding.listContent.viewPaymentTools.setTaldaVelAvailable(isAvailable)
    }
}
