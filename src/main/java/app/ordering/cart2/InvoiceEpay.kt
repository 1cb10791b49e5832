/*
 * Carries an invoice's amount, currency, success and failure links, and a recurrence flag.
 */
package app.ordering.cart2

data class InvoiceEpay(
    val id: String,
    val amount: Double,
    val currency: String,
    val postLink: String,
    val failurePostLink: String,
    val backLink: String,
    val failureBackLink: String,
    val isRecurrent: Boolean,
)
