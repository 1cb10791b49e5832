package ordering.repo

import app.ordering.cart2.EgcOrder
import app.ordering.cart2.OrdersData
import app.ordering.cart2.OrderingMainBanner
import ru.belmevo.ordering.data.model.FaqData
import ru.belmevo.ordering.data.model.Order

interface OrderDataService {
    suspend fun countItems(
        count: String,
        firstName: String,
        getDetailsRequestData: String,
        offerType: String
    ): Int
    /**
     * Ids in the list may be null.
     */
    suspend fun getOrdersByIds(productIds: MutableList<String?>): List<Order>
    suspend fun getDeliveryTime(deliveryType: String): Order
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    fun clearOrders(orderIds: ArrayList<String?>)
    suspend fun getOrderPreview(orderIdsToIgnore: MutableList<String?>): OrdersData
    suspend fun getOrderCount(getMultipleAvailabilities: String): Int
    /**
     * selectSize may be null. The call returns Unit.
     */
    suspend fun updateOrderStatus(
        state: String,
        getDetailsRequestData: String,
        selectSize: String?
    )
    /**
     * A plain call, not suspending. Elements of the returned list may be null.
     */
    fun getCachedOrders(): MutableList<String?>
    suspend fun getFaq(deliveryType: String): FaqData
    suspend fun getPickupInfo(orderId: String): Order
    /**
     * deliveryType may be null.
     */
    suspend fun getLastOrder(deliveryType: String?): OrderingMainBanner
    suspend fun getOrderById(
        obtainPointTypeAnalyticsValues: String
    ): EgcOrder
}
