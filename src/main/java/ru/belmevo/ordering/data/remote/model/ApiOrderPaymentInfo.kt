package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only eCheckUrl has a default. promoList comes after it and still has to be passed.
 */
data class ApiOrderPaymentInfo(
    @b_2("isPayed") val payed: Boolean?,
    @b_2("paymentMethod") val paymentMethod: ApiOrderPaymentMethod?,
    @b_2("paymentTools") val paymentTools: List<ApiPaymentTool>?,
    @b_2("eCheckUrl") val eCheckUrl: String? = null,
    @b_2("promoList") val promoList: List<ApiPromoBlock>?
) {
    /**
     * The label isPayed follows the annotated key, not the property name payed.
     */
    override fun toString(): String {
        return "ApiOrderPaymentInfo(isPayed=$payed, paymentMethod=$paymentMethod, " +
            "paymentTools=$paymentTools, eCheckUrl=$eCheckUrl, promoList=$promoList)"
    }

    enum class ApiPaymentTool {
        @b_2("CARD_ONLINE")
        CARD_ONLINE,

        @b_2("GOOGLE_PAY")
        GOOGLE_PAY,

        @b_2("SAMSUNG_PAY")
        SAMSUNG_PAY,

        @b_2("APPLE_PAY")
        APPLE_PAY,

        @b_2("CREDIT")
        CREDIT,

        @b_2("INSTALLMENT")
        INSTALLMENT,

        @b_2("FASTER_PAYMENT_SYSTEM")
        FASTER_PAYMENT_SYSTEM,

        @b_2("SBER_PAY")
        SBER_PAY,

        @b_2("BNPL_SOVCOMBANK")
        BNPL_SOVCOMBANK,

        @b_2("EGC_ONLINE")
        EGC_ONLINE,

        @b_2("EGC_IN_STORE")
        EGC_IN_STORE
    }
}
