/*
 * Bundles a token, session, merchant name, amount, currency code and original order id into one
 * immutable value.
 */
package com.ss.halykepay.data.model

data class MasterPassCardDataRequest(
    val Token: String,
    val Amount: Int,

    val MerchantName: String,
    val Session: String,

    val CurrencyCode: String,
    val OriginalOrderId: String
)
