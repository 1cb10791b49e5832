/*
 * Event context that carries one order, the full order list and the cart, each written under its
 * own Gson key. Equality and hashing cover all three fields, so two instances match only when
 * order, orders and cart all match.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgOrderSetPaymentInstrument(
    @SerializedName("order")
    private val order: IdentifiedOrderSummary,
    orders: ArrayList<IdentifiedOrderSummary>,
    cart: Cart
) : EventContext() {
    /**
     * The field holds the ArrayList passed in, not a copy, so later changes to that list also
     * change equals and hashCode.
     */
    @SerializedName("orders")
    private val orders: List<IdentifiedOrderSummary> = orders

    @SerializedName("cart")
    private val cart: Cart = cart

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgOrderSetPaymentInstrument) return false

        if (order != other.order) return false
        if (orders != other.orders) return false
        if (cart != other.cart) return false

        return true
    }

    /**
     * Folds the three hashes as order·31² + orders·31 + cart, wrapping on Int overflow. For
     * example, hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = 31 * result + orders.hashCode()
        result = 31 * result + cart.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgOrderSetPaymentInstrument(order=$order, orders=$orders, cart=$cart)"
    }
}
