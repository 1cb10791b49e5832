/*
 * Forwards Samsung Pay plugin events to the owning SeldeVoFragment. A received token opens the
 * card-payment web view with the order number and 3-D Secure URL, and an error reloads the order.
 * The two boolean callbacks write a per-order flag into an adapter map.
 */
package ru.belmevo.ordering.presentation.seldevo

import ru.belmevo.ordering.presentation.mobilepayment.SamsungPayPaymentPlugin

class SeldeVoMobilePaymentListener(
    private val fragment: SeldeVoFragment
) : SamsungPayPaymentPlugin.SamsungPayListener {
    override fun onPaymentTokenReceived(orderNumber: String, url3ds: String) {
        with(fragment) {
            viewModel.openCardPaymentWebView(orderNumber, url3ds)
        }
    }

    override fun onError(orderNumber: String) {
        fragment.reloadOrder(orderNumber)
    }

    override fun setLoading(orderNumber: String, value: Boolean) {
        with(fragment) {
            // The map is keyed by order number and is written before notifyOrderChanged, so the
            // rebound row reads the new value.
            ordersAdapter.itemsChecked[orderNumber] = value
            ordersAdapter.notifyOrderChanged(orderNumber)
        }
    }

    override fun onPaymentResult(orderNumber: String, value: Boolean) {
        with(fragment) {
            ordersAdapter.itemsLoading[orderNumber] = value
            ordersAdapter.notifyOrderChanged(orderNumber)
        }
    }
}
