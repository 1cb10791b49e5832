/*
 * Carries one payment's amount, currency, invoice, contact details, success and failure links, and
 * card, 3D-secure and bonus flags; every field is required and non-null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

@Keep
data class HalykIDPaymentRequest(
    val amount: Double,
    val currency: String,
    val invoiceId: String,
    val description: String,
    val email: String,
    val phone: String,
    val backLink: String,
    val failureBackLink: String,
    val postLink: String,
    val failurePostLink: String,
    val cardSave: Boolean,
    val not3d: Boolean,
    val paymentType: String,
    val osuvoxCardId: String,
    val terminalId: String,
    val useBonus: Boolean
)
