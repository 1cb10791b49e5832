/*
 * Groups a payment method's description, type string, info and tokenization data.
 */
package com.ss.halykepay.data.model

data class PaymentMethodData (
    val description: String,
    val info: Info,
    val tokenizationData: TokenizationData,
    val type: String
)
