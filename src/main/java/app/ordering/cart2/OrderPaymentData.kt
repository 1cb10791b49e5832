/*
 * Sealed event with exactly two cases sharing orderNumber; only AcquiringPayment adds an
 * acquiringParams string.
 */
package app.ordering.cart2

import app.events4.BaseEvent

sealed class OrderPaymentData(
    open val orderNumber: String
) : BaseEvent() {

    class OrderNumberPayment(
        orderNumber: String
    ) : OrderPaymentData(orderNumber)

    class AcquiringPayment(
        orderNumber: String,
        val acquiringParams: String
    ) : OrderPaymentData(orderNumber)
}
