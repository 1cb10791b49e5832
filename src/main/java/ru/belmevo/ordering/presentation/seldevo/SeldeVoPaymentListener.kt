/*
 * Routes Google Pay plugin callbacks for an order to the fragment: a received token opens the card
 * payment web view, an error reloads the order, and loading or result flags go into the adapter's
 * per-order maps before that order is redrawn.
 */
package ru.belmevo.ordering.presentation.seldevo

import ru.belmevo.ordering.presentation.mobilepayment.GooglePayPaymentPlugin

class SeldeVoPaymentListener(
    private val fragment: SeldeVoFragment
) : GooglePayPaymentPlugin.GooglePayListener {
    override fun onPaymentTokenReceived(orderNumber: String, url3ds: String) {
        fragment.viewModel.openCardPaymentWebView(orderNumber, url3ds)
    }

    override fun onError(orderNumber: String) {
        fragment.reloadOrder(orderNumber)
    }

    override fun setLoading(orderNumber: String, hasLoading: Boolean) {
        fragment.ordersAdapter.apply {
            itemsShownState[orderNumber] = hasLoading
            notifyOrderChanged(orderNumber)
        }
    }

    /**
     * Availability is stored in the same itemsSelected map as payment results, so whichever call
     * comes last decides that order's flag.
     */
    override fun onGooglePayAvailabilityChanged(orderNumber: String, isVisible: Boolean) = onPaymentResult(orderNumber, isVisible)

    override fun onPaymentResult(orderNumber: String, isSuccess: Boolean) {
        fragment.ordersAdapter.apply {
            itemsSelected[orderNumber] = isSuccess
            notifyOrderChanged(orderNumber)
        }
    }

}
