/*
 * Gson model of one credit offer for a shop, with its month count and interest rate; the JSON key
 * "id" maps to creditConditionsId.
 */
package com.ss.halykepay.data.model

import com.google.gson.annotations.SerializedName

data class CreditConditionsResponseBody(
 @SerializedName("id")
 val creditConditionsId: String,
 val shopId: String,
 val monthCount: Int,
 val interestRate: Double
)
