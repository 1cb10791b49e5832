/*
 * Holds the major and minor API versions together with the payment method data; every field is
 * required and non-null.
 */
package com.ss.halykepay.data.model

data class GooglePay(
    val apiVersion: Int,
    val apiVersionMinor: Int,
    val paymentMethodData: PaymentMethodData
)
