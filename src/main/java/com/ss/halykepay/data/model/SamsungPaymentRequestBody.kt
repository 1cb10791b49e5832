/*
 * Holds the fields of a Samsung Pay payment request, with defaults for language, bonus use, card
 * saving and payment type, and nests the payment type enum and the wrapper carrying Samsung Pay
 * data.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class SamsungPaymentRequestBody(
    val amount: Double,
    val currency: String,
    val name: String,
    // Starts with the Cyrillic letter U+0441; the serialized field name depends on it.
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
    val cardSave: Boolean = false,
    val paymentType: PaymentType = PaymentType.SAMSUNG_PAY,
    val samsungPay: SamsungPayPayload,
) {
    enum class PaymentType(val value: String) {
        /**
         * Makes Gson write this constant as samsungPay rather than its enum name SAMSUNG_PAY.
         */
        @SerializedName("samsungPay")
        SAMSUNG_PAY("samsungPay"),
    }

    data class SamsungPayPayload(
        val data: String,
    )
}
