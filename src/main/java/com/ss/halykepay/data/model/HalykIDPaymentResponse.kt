/*
 * Carries payment result data; every field is nullable, so any value left unset stays null.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class HalykIDPaymentResponse(
    val id: String?,
    val accountId: String?,
    val amount: Double?,
    val amountBonus: Double?,
    val currency: String?,
    val description: String?,
    val email: String?,
    val invoiceID: String?,
    val language: String?,
    val phone: String?,
    val reference: String?,
    val intReference: String?,
    val cardID: String?,
    val fee: Double?,
)
