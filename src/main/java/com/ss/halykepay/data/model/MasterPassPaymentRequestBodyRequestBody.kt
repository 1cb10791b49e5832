/*
 * Describes the body of a Master Pass payment: amount, currency, cryptogram, invoice, contact
 * details, callback links and flags, with the token and session nested in MasterPassPayload.
 * Optional fields default to null, language defaults to "rus", and bonus use and card saving
 * default to false.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class MasterPassPaymentRequestBodyRequestBody(
    val amount: Double,
    val currency: String,
    val name: String,
    // The first letter is the Cyrillic "с"; the serialized key depends on it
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
    val paymentType: PaymentType = PaymentType.MASTER_PASS,
    val masterpass: MasterPassPayload
) {
    enum class PaymentType(val value: String) {
        /**
         * Gson writes and reads this constant as "masterPass", the same text as value, instead of
         * its Kotlin name MASTER_PASS.
         */
        @SerializedName("masterPass")
        MASTER_PASS("masterPass")
    }

    data class MasterPassPayload(
        val token: String,

        val merchantName: String,
        val session: String,

        val isClientParticipation: Boolean,
        val isVisible: Boolean,

        val MasterPassAction: MasterPassAction? = null
    )
}
