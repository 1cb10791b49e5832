/*
 * Event context carrying the list of order details under the Gson key "orders". Equality and
 * hashing delegate entirely to that list.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgOrdersPay(
    orders: ArrayList<OrderDetails>
) : EventContext() {
    @SerializedName("orders")
    private val orders: List<OrderDetails> = orders

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgOrdersPay) return false

        // List equality compares size, then each element pairwise in order using OrderDetails
        // equals.
        if (orders != other.orders) return false

        return true
    }

    override fun hashCode(): Int {
        return orders.hashCode()
    }

    override fun toString(): String {
        return "PgOrdersPay(orders=$orders)"
    }
}
