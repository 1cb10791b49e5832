/*
 * Invokes the wrapped function and casts its result by type code: 0 to WebOrderStatus, 1 to
 * WebSubscriptionInfo, 2 to GoodsOrdersOrderItemDto, any other value to a_2. Null passes through,
 * and a mismatch throws ClassCastException.
 */
package app.browser.orders

import com.vk.api.generated.goodsOrders.dto.GoodsOrdersOrderItemDto
import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import com.vk.superapp.api.dto.app.a_2
import function.ThrowingFunction

class ResultMapper(
    private val type: Int,
    private val function: (Any?) -> Any?,
) : ThrowingFunction<Any?, Any?> {

    override fun apply(obj: Any?): Any? = when (type) {
        0 -> function.invoke(obj) as WebOrderStatus?
        1 -> function.invoke(obj) as WebSubscriptionInfo?
        2 -> function.invoke(obj) as GoodsOrdersOrderItemDto?
        else -> function.invoke(obj) as a_2?
    }
}
