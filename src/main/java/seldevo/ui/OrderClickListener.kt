package seldevo.ui

import order.info.OrderSummary

/**
 * Callbacks for a submitted order's payment tools; some receive the order number, others the whole OrderSummary.
 */
interface OrderClickListener {
    val onCreditPaymentClick: (String) -> Unit
    val onInstallmentPaymentClick: (String) -> Unit
    val onEpayClick: (String) -> Unit
    val onSamsungPaymentClick: (OrderSummary) -> Unit
    val onGiftCardOnlineClick: (OrderSummary) -> Unit
    val onSbpPaymentClick: (String) -> Unit
    val onBnplPaymentClick: (String) -> Unit
    val onTaldaVelPaymentClick: (String) -> Unit
    val onPaymentPromoClick: (String) -> Unit
    val onGooglePaymentClick: (OrderSummary) -> Unit
}
