/*
 * Carries the shop, amount, order, credit condition and terminal identifiers for submitting an
 * order.
 */
package com.ss.halykepay.data.model

data class OrderRequestBody(
    val shopId: String,
    val amount: Double,
    val orderId: String,
    val creditConditionId: String,
    val terminalId: String
)
