package com.ss.halykepay.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only secure3D, card brand and both last-four values are non-null; every other field may be null.
 */
data class SamsungPaymentCredential(
    @b_2("3DS")
    val secure3D: Secure3D,
    @b_2("payment_card_brand")
    val paymentCardBrand: String,
    @b_2("payment_currency_type")
    val paymentCurrencyType: String?,
    @b_2("payment_eco_opt_in")
    val paymentEcoOptIn: String?,
    @b_2("payment_last4_dpan")
    val paymentLast4Dpan: String,
    @b_2("payment_last4_fpan")
    val paymentLast4Fpan: String,
    @b_2("merchant_ref")
    val merchantRef: String?,
    @b_2("method")
    val method: String?,
    @b_2("recurring_payment")
    val recurringPayment: Boolean?,
    @b_2("payment_shipping_address")
    val paymentShippingAddress: PaymentShippingAddress?,
    @b_2("payment_shipping_method")
    val paymentShippingMethod: String?
) {
    data class Secure3D(
        val data: String,
        val type: String?,
        val version: String?
    )
    /**
     * shipping is typed Any?, so it holds any value or null; only email is required.
     */
    data class PaymentShippingAddress(
        val shipping: Any?,
        val email: String
    )
}
