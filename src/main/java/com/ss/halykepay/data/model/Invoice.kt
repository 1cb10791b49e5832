/*
 * Describes one payment as a Serializable data class, so a whole instance can be passed as one
 * object; the defaults let callers set only the fields that differ. Only isP2P, isAFT and isOCT
 * are var and can be changed after construction; the other fields are fixed once built.
 */
package com.ss.halykepay.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Invoice(

    val id: String = "",

    val amount: Double = 0.0,

    val currency: String = "KZT",

    val backLink: String = "https://testmerchant/order/1123",

    val failureBackLink: String = "https://testmerchant/order/1123/fail",

    val postLink: String = "",

    val failurePostLink: String = "",

    val accountID: String? = null,

    val description: String? = null,

    val isRecurrent: Boolean = false,

    val autoPaymentFrequency: AutoPaymentFrequency? = null,

    val homebankToken: String? = null,

    var isP2P: Boolean = false,

    var isAFT: Boolean = false,

    var isOCT: Boolean = false,

    val cardId: CardId? = null,

    val isP2PPhone: Boolean = false,

    val masterPass: MasterPass? = null,

    val language: AutoSelectLanguage? = AutoSelectLanguage.RUS,

    val email: String? = "",

    val cardSave: Boolean? = false
) : Serializable {

    /**
     * Each constant's value is the same text as its name, so either one yields the same string.
     */
    enum class AutoPaymentFrequency(val value: String) : Serializable {

        WEEKLY("WEEKLY"),

        MONTHLY("MONTHLY"),

        QUARTERLY("QUARTERLY")
    }

    /**
     * Each value is a lowercase two-letter language code; when none is given, the language field
     * defaults to RUS.
     */
    enum class AutoSelectLanguage(val value: String) {

        RUS("ru"),

        KAZ("kk"),

        ENG("en")
    }
}
