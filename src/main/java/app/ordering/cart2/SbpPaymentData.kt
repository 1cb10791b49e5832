/*
 * Holds a payment intention id, url and order number; the two-argument constructor leaves the
 * number blank until withOrderNumber sets it.
 */
package app.ordering.cart2

data class SbpPaymentData(val paymentIntentionId: String, val url: String, val orderNumber: String) {
    constructor(paymentIntentionId: String, url: String): this(paymentIntentionId, url, "")

    /**
     * Returns a new instance, leaving the receiver unchanged.
     */
    fun withOrderNumber(orderNumber: String) : SbpPaymentData {
        return SbpPaymentData(
            paymentIntentionId = this.paymentIntentionId,
            url = this.url,
            orderNumber = orderNumber
        )
    }
}
