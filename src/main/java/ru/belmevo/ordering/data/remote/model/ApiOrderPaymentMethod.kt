package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only id lacks a default, so constructing this class requires id even though it may be null; name
 * and paymentMethod fall back to their defaults when omitted.
 */
data class ApiOrderPaymentMethod(
    @b_2("id")
    val id: ApiOrderPaymentMethodType?,

    @b_2("name")
    val name: String? = "Оплата картой",

    @b_2("paymentMethod")
    val paymentMethod: String? = "test"
) {

    /**
     * Each annotation string equals its constant's name, so renaming a constant leaves its
     * annotated string unchanged.
     */
    enum class ApiOrderPaymentMethodType {
        @b_2("CASH_TO_COURIER")
        CASH_TO_COURIER,
        @b_2("TO_COURIER")
        TO_COURIER,
        @b_2("IN_STORE")
        IN_STORE,
        @b_2("CASHLESS")
        CASHLESS,
        @b_2("CARD_ONLINE")
        CARD_ONLINE,
        @b_2("EGC_IN_STORE")
        EGC_IN_STORE,
        @b_2("EGC_ONLINE")
        EGC_ONLINE,
        @b_2("ONLINE")
        ONLINE,
        @b_2("CASH_TO_EXT_STORE")
        CASH_TO_EXT_STORE,
        @b_2("TO_EXT_STORE")
        TO_EXT_STORE,
        @b_2("INSTALLMENT")
        INSTALLMENT,
        @b_2("CREDIT")
        CREDIT,
        @b_2("BNPL_SOVCOMBANK")
        BNPL_SOVCOMBANK,
    }
}
