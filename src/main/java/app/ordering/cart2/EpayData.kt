/*
 * Pairs one AuthEpay value with one InvoiceEpay value in a single object.
 */
package app.ordering.cart2

data class EpayData(
    val auth: AuthEpay,
    val invoice: InvoiceEpay
)
