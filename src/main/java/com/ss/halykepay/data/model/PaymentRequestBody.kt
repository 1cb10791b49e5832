package com.ss.halykepay.data.model

/**
 * Only amount, currency, name, сryptogram, invoiceId, email, postLink and failurePostLink must be
 * given. Every other field has a default, and language defaults to "rus".
 */
data class PaymentRequestBody(
    val amount: Double,
    val currency: String,
    val name: String,
    // The first letter of this name is the Cyrillic "\u0441", not the Latin "c".
    val сryptogram: String,
    val invoiceId: String,
    val description: String? = null,
    val accountId: String? = null,
    val email: String,
    val phone: String? = null,
    val backLink: String? = null,
    val failureBackLink: String? = null,
    val postLink: String,
    val failurePostLink: String,
    val language: String = "rus",
    val useBonus: Boolean = false,
    val cardSave: Boolean = false
)
