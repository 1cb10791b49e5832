/*
 * Routes Samsung Pay callbacks to the order screen: loading and result flags go to the
 * payment-tools view, errors reload the order, and a token opens a 3DS web payment whose
 * card_payment_success result reloads it.
 */
package ru.belmevo.ordering.presentation.orders.order

import androidx.fragment.app.setFragmentResultListener
import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentPlugin.SamsungPayListener

class OrderSamsungPayListener(
    private val fragment: OrderFragment,
) : SamsungPayListener {

    override fun setLoading(orderNumber: String, loading: Boolean) {
        fragment.binding.listContent.viewPaymentTools.setSamsungPayEnabled(loading)
    }

    override fun onPaymentResult(orderNumber: String, success: Boolean) {
        fragment.binding.listContent.viewPaymentTools.setSamsungPayAvailable(success)
    }

    override fun onError(orderNumber: String) {
        fragment.refreshOrder()
    }

    override fun onPaymentTokenReceived(orderNumber: String, url3ds: String) {
        with(fragment) {
            // Registering again under card_payment_success replaces any earlier listener for that
            // key rather than adding another.
            setFragmentResultListener(
                "card_payment_success",
                Launch3dsApproveListener(this)
            )
            viewModel.startWebViewPayment(orderNumber, url3ds)
        }
    }
}
