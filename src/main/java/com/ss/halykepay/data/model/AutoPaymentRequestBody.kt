/*
 * Internal payload pairing a transaction ID with an Invoice auto-payment frequency.
 */
package com.ss.halykepay.data.model

internal data class AutoPaymentRequestBody(
    val transactionId: String,
    val paymentFrequency: Invoice.AutoPaymentFrequency
)
