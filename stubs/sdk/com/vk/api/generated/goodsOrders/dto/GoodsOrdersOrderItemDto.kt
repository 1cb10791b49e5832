// Stands in for the VK API's generated goods order state (com.vk.api.generated.goodsOrders.dto, not served): read by
// the kit's order callbacks under its R8 names ([a] the order's status, [b] its error code).
package com.vk.api.generated.goodsOrders.dto

class GoodsOrdersOrderItemDto(
    private val status: Int?,
    private val error: Int?,
) {
    fun a(): Int? = status
    fun b(): Int? = error
}
