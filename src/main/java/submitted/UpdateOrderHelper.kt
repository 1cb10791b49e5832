package submitted

import app.result.Result2
import order.info.OrderSummary

/** Puts an order read again after its payment in place of its old copy in the shown list. */
class UpdateOrderHelper {

    fun replaceOrder(result: Result2.Success<OrderSummary>, orders: List<OrderSummary>, orderNumber: String): List<OrderSummary> =
        orders.map { if (it.number == orderNumber) result.value else it }
}
