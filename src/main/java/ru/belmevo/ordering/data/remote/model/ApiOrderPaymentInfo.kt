/*
 * Describes how an order is paid, as read from JSON: a paid flag, the chosen method, the list of
 * tools on offer, an optional e-check link and promo blocks. Every field is nullable, and
 * eCheckUrl stays null when absent. toString prints the JSON key isPayed for the payed property,
 * and the nested enum supplies the values for paymentTools.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiOrderPaymentInfo(
    @SerializedName("isPayed") val payed: Boolean?,
    @SerializedName("paymentMethod") val paymentMethod: ApiOrderPaymentMethod?,
    @SerializedName("paymentTools") val paymentTools: List<ApiPaymentTool>?,
    @SerializedName("eCheckUrl") val eCheckUrl: String? = null,
    @SerializedName("promoList") val promoList: List<ApiPromoBlock>?
) {
    /**
     * Uses isPayed, the JSON key, rather than the property name payed.
     */
    override fun toString(): String {
        return "ApiOrderPaymentInfo(isPayed=$payed, paymentMethod=$paymentMethod, " +
            "paymentTools=$paymentTools, eCheckUrl=$eCheckUrl, promoList=$promoList)"
    }

    /**
     * Each JSON string equals its constant name; an unlisted tool string becomes a null element
     * inside paymentTools when Gson fills the list.
     */
    enum class ApiPaymentTool {
        @SerializedName("CARD_ONLINE")
        CARD_ONLINE,

        @SerializedName("GOOGLE_PAY")
        GOOGLE_PAY,

        @SerializedName("SAMSUNG_PAY")
        SAMSUNG_PAY,

        @SerializedName("APPLE_PAY")
        APPLE_PAY,

        @SerializedName("CREDIT")
        CREDIT,

        @SerializedName("INSTALLMENT")
        INSTALLMENT,

        @SerializedName("FASTER_PAYMENT_SYSTEM")
        FASTER_PAYMENT_SYSTEM,

        @SerializedName("SBER_PAY")
        SBER_PAY,

        @SerializedName("BNPL_SOVCOMBANK")
        BNPL_SOVCOMBANK,

        @SerializedName("EGC_ONLINE")
        EGC_ONLINE,

        @SerializedName("EGC_IN_STORE")
        EGC_IN_STORE
    }
}
