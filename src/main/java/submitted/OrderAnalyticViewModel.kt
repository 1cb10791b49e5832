package submitted

import app.analytics6.ViewActionBatch
import order.info.OrderSummary

/**
 * The submitted orders' analytics: orders shown, an order picked, an order's payment started. Their events (the
 * "pg_orders_pay" payload, OrdersPayEvent) are not in the build yet, so nothing is sent.
 */
class OrderAnalyticViewModel(private val tracker: ViewActionBatch) {

    fun trackOrdersShown(orders: List<OrderSummary>) = Unit

    fun trackOrderClick(order: OrderSummary, orders: List<OrderSummary>) = Unit

    fun trackPaymentClick(order: OrderSummary, orders: List<OrderSummary>) = Unit
}
