/*
 * Event context carrying one order, the order list and the cart, each under its own Gson key. It
 * is structurally identical to the payment events but distinguished from them by its type.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgOrderSetShippingMethod(
    @SerializedName("order")
    private val order: IdentifiedOrderSummary,
    orders: ArrayList<IdentifiedOrderSummary>,
    cart: Cart
) : EventContext() {
    /**
     * The list is stored by reference, so the caller's ArrayList and this field stay the same
     * object.
     */
    @SerializedName("orders")
    private val orders: List<IdentifiedOrderSummary> = orders

    @SerializedName("cart")
    private val cart: Cart = cart

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgOrderSetShippingMethod) return false

        // Checks run in field order and stop at the first mismatch. Each one defers to that field
        // type's own equals.
        if (order != other.order) return false
        if (orders != other.orders) return false
        if (cart != other.cart) return false

        return true
    }

    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orders.hashCode()
        result = 31 * result + cart.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgOrderSetShippingMethod(order=$order, orders=$orders, cart=$cart)"
    }
}
