/*
 * Forwards row actions from the payment list to the fragment's view model. The order id is read
 * from the fragment's navigation arguments on each selection.
 */
package ru.belmevo.ordering.presentation.orderingpayment

import ordering.payment.PaymentObjectListener
import ru.belmevo.ordering.data.model.PaymentObjectModel

class PaymentItemListener(
    private val fragment: OrderingPaymentFragment,
) : PaymentObjectListener {

    override fun onPaymentObjectSelected(item: PaymentObjectModel) {
        fragment.viewModel.run {
            val orderId = fragment.navArgsDelegate.value.params.potentialOrderId
            // Applies the chosen method to the order. The result comes back through the fragment's
            // events observer.
            setOrderPayment(orderId, item)
        }
    }

    override fun onPaymentObjectRemoved(item: PaymentObjectModel) {
        fragment.viewModel.run {
            // The removal action on a row opens that method's description. The fragment shows it
            // as a dialog through paymentDescription.
            openPaymentDescription(item)
        }
    }
}
