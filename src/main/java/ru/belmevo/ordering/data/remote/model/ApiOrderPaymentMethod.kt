/*
 * Gson model of one order payment method: a typed id, a display name and a paymentMethod string.
 * The two string defaults apply only when the object is built in Kotlin code without those
 * arguments.
 */
package ru.belmevo.ordering.data.remote.model

import com.google.gson.annotations.SerializedName

data class ApiOrderPaymentMethod(
    @SerializedName("id")
    val id: ApiOrderPaymentMethodType?,

    @SerializedName("name")
    val name: String? = "Оплата картой",

    @SerializedName("paymentMethod")
    val paymentMethod: String? = "test"
) {

    /**
     * Each SerializedName repeats its constant's name, so the JSON string stays fixed even if a
     * constant is renamed. A string not listed here deserializes to a null id.
     */
    enum class ApiOrderPaymentMethodType {
        @SerializedName("CASH_TO_COURIER")
        CASH_TO_COURIER,
        @SerializedName("TO_COURIER")
        TO_COURIER,
        @SerializedName("IN_STORE")
        IN_STORE,
        @SerializedName("CASHLESS")
        CASHLESS,
        @SerializedName("CARD_ONLINE")
        CARD_ONLINE,
        @SerializedName("EGC_IN_STORE")
        EGC_IN_STORE,
        @SerializedName("EGC_ONLINE")
        EGC_ONLINE,
        @SerializedName("ONLINE")
        ONLINE,
        @SerializedName("CASH_TO_EXT_STORE")
        CASH_TO_EXT_STORE,
        @SerializedName("TO_EXT_STORE")
        TO_EXT_STORE,
        @SerializedName("INSTALLMENT")
        INSTALLMENT,
        @SerializedName("CREDIT")
        CREDIT,
        @SerializedName("BNPL_SOVCOMBANK")
        BNPL_SOVCOMBANK,
    }
}
