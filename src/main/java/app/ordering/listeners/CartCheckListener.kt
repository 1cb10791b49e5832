package app.ordering.listeners

import delivery.ui.UiOrderingPayment
import ru.belmevo.ordering.data.model.PaymentMethod

/**
 * The new checkout's payment block: a payment method tapped, its extra description or schedule info opened, and the
 * payment screen of a potential order opened.
 */
interface CartCheckListener {
    fun openPaymentScreen(potentialOrderId: String, paymentMethod: PaymentMethod?)
    fun onPaymentClick(item: UiOrderingPayment)
    fun onPaymentScheduleInfoClick(paymentWithSchedule: UiOrderingPayment)
    fun onPaymentDescriptionClick(paymentWithSchedule: UiOrderingPayment)
}
