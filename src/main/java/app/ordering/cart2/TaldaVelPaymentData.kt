/*
 * Pairs a url with an order number as one immutable value.
 */
package app.ordering.cart2

data class TaldaVelPaymentData(
    val url: String,
    val orderNumber: String
)
