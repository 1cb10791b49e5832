/*
 * Event context with the same order, orders and cart fields as the payment-instrument event,
 * compared field by field. Only the class differs, so a payment-method event never equals a
 * payment-instrument event with identical data.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgOrderSetPaymentMethod(
    @SerializedName("order")
    private val order: IdentifiedOrderSummary,
    orders: ArrayList<IdentifiedOrderSummary>,
    cart: Cart
) : EventContext() {
    @SerializedName("orders")
    private val orders: List<IdentifiedOrderSummary> = orders

    @SerializedName("cart")
    private val cart: Cart = cart

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class is final, so this is-check accepts only this exact type.
        if (other !is PgOrderSetPaymentMethod) return false

        if (order != other.order) return false
        if (orders != other.orders) return false
        if (cart != other.cart) return false

        return true
    }

    /**
     * Same 31-based fold over order, orders and cart, so field order matters. Swapping the hashes
     * of two fields changes the result.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orders.hashCode()
        result = 31 * result + cart.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgOrderSetPaymentMethod(order=$order, orders=$orders, cart=$cart)"
    }
}
