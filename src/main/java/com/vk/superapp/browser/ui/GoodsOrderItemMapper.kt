/*
 * Maps each order item DTO to a GoodsOrderItemStatus, pairing it with the fixed index given at
 * construction.
 */
package com.vk.superapp.browser.ui

import app.browser.orders.GoodsOrderItemStatus
import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto

internal class GoodsOrderItemMapper(
    val index: Int,
) : (GoodsOrdersOrderItemDto) -> GoodsOrderItemStatus {
    override fun invoke(dto: GoodsOrdersOrderItemDto) = GoodsOrderItemStatus(dto, index)
}
