/*
 * Carries auto-payment data with dates and frequency as plain strings, unlike the enum frequency
 * in AutoPaymentRequestBody.
 */
package com.ss.halykepay.data.model

data class AutoPaymentResponseBody(
    val createdDate: String,
    val paymentFrequency: String,
    val lastPaymentDate: String,
    val clientId: String,
    val invoiceId: String,
    val amount: Double,
    val currency: String,
    val reference: String
)
