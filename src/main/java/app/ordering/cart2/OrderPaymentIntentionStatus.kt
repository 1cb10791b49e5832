/*
 * Ties an order and a payment intention to a status; status and hideError are nullable.
 */
package app.ordering.cart2

import ru.belmevo.ordering.data.model.PaymentIntentionStatus

data class OrderPaymentIntentionStatus (
    val orderNumber: String,
    val paymentIntentionId: String,
    val status: PaymentIntentionStatus?,
    val hideError: Boolean?
)
