// Stands in for the VK API's generated new goods order (com.vk.api.generated.goodsOrders.dto, not served): read by
// the kit's order callbacks under its R8 names ([a] the order id, [b] the payment page's address).
package com.vk.api.generated.goodsOrders.dto

class GoodsOrdersNewOrderItemDto(
    private val orderId: Int?,
    private val url: String?,
) {
    fun a(): Int? = orderId
    fun b(): String? = url
}
