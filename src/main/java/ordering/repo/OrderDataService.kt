package ordering.repo

import app.ordering.cart2.EgcOrder
import app.ordering.cart2.OrdersData
import app.ordering.cart2.OrderingMainBanner
import ru.belmevo.ordering.data.model.FaqData
import ru.belmevo.ordering.data.model.Order

interface OrderDataService {
    /** Asks for curbside pickup: the order's car waits at the shop; returns the place in the queue. */
    suspend fun requestPickUpAuto(
        orderNumber: String,
        shopNumber: String,
        carNumber: String,
        orderReceiveCode: String
    ): Int
    suspend fun getOrdersByIds(orderNumbers: List<String>): List<Order>
    /** The order history, narrowed by a filter (null for all orders). */
    suspend fun getOrders(filterId: String?): OrdersData
    fun clearOrders(orderNumbers: List<String>)
    /** The thank-you banner for the orders just made, if any. */
    suspend fun getThanksForOrder(orderNumbers: List<String>): OrderingMainBanner?
    /** Prolongs an order's storage; returns the days added. */
    suspend fun prolongateOrder(orderNumber: String): Int
    /** Cancels an order with a reason and an optional comment. */
    suspend fun cancelOrder(
        orderNumber: String,
        cancelReasonId: String,
        comment: String?
    )
    fun getCachedOrders(): List<String>
    suspend fun getFaq(orderNumber: String): FaqData
    suspend fun getEgcOrder(orderNumber: String): EgcOrder
    suspend fun getOrder(orderNumber: String): Order
    /** An order by the code of its receipt. */
    suspend fun getOrderByReceipt(receiptCode: String): Order
}
