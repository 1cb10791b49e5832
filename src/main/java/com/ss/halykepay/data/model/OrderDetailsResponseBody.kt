/*
 * Holds order details read from JSON, including the approved amount, month count and interest rate
 * alongside the requested amount.
 */
package com.ss.halykepay.data.model

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Gson fills orderId from the JSON key "id"; other properties map by name.
 */
data class OrderDetailsResponseBody(
    @SerializedName("id") val orderId: String,
    val amount: BigDecimal,
    val shopId: String,
    val creditConditionId: String,
    val statusId: String,
    val approvedAmount: BigDecimal,
    val approvedMonthCount: Int,
    val approvedInterestRate: Int
)
