/*
 * Describes a wallet payment credential as Gson parses it from JSON, binding each property to its
 * snake_case key and keeping the 3DS block and shipping address in nested classes.
 */
package com.ss.halykepay.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null.
 */
data class SamsungPaymentCredential(
    @SerializedName("3DS")
    val secure3D: Secure3D,
    @SerializedName("payment_card_brand")
    val paymentCardBrand: String,
    @SerializedName("payment_currency_type")
    val paymentCurrencyType: String?,
    @SerializedName("payment_eco_opt_in")
    val paymentEcoOptIn: String?,
    @SerializedName("payment_last4_dpan")
    val paymentLast4Dpan: String,
    @SerializedName("payment_last4_fpan")
    val paymentLast4Fpan: String,
    @SerializedName("merchant_ref")
    val merchantRef: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("recurring_payment")
    val recurringPayment: Boolean?,
    @SerializedName("payment_shipping_address")
    val paymentShippingAddress: PaymentShippingAddress?,
    @SerializedName("payment_shipping_method")
    val paymentShippingMethod: String?
) {
    data class Secure3D(
        val data: String,
        val type: String?,
        val version: String?
    )
    /**
     * Because shipping is typed Any?, Gson fills it with generic maps, lists, strings or numbers
     * instead of a typed object.
     */
    data class PaymentShippingAddress(
        val shipping: Any?,
        val email: String
    )
}
