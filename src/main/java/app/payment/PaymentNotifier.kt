/*
 * Suspending callback that reports a payment result URL for an order.
 */
package app.payment

interface PaymentNotifier {
    suspend fun notifyPaymentResult(orderNumber: String, url: String)
}
