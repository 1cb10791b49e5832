/*
 * Wraps an order item DTO as a StateSource whose count is the given status code and which is
 * enabled once the item counts as finished.
 */
package app.browser.orders

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto

class GoodsOrderItemStatus(
        val goodsOrderStatus: GoodsOrdersOrderItemDto,
        val statusCode: Int
) : StateSource {
    /**
     * True when a() is 1, 2 or 3 (null treated as 0), or when b() is 0.
     */
    val finished = (goodsOrderStatus.a() ?: 0) in 1 until 4 ||
            goodsOrderStatus.b() == 0

    override fun getCount(): Int {
        return statusCode
    }

    override fun isEnabled(): Boolean {
        return this.finished
    }

}
