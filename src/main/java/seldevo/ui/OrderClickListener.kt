package seldevo.ui

import order.info.OrderSummary

/**
 * Callbacks for order actions; some receive a String, others the whole OrderSummary.
 */
interface OrderClickListener {
    val onPayClick: (String) -> Unit
    val onRepeatClick: (String) -> Unit
    val onCancelClick: (String) -> Unit
    val onOrderClick: (OrderSummary) -> Unit
    val onProductClick: (OrderSummary) -> Unit
    val onTrackClick: (String) -> Unit
    val onReturnClick: (String) -> Unit
    val onSupportClick: (String) -> Unit
    val onReviewClick: (String) -> Unit
    val onServiceClick: (OrderSummary) -> Unit
}
