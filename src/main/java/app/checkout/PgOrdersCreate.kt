/*
 * Event context carrying the list of numbered orders under the Gson key "orders". Equality and
 * hashing reduce to that list alone.
 */
package app.checkout

import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

class PgOrdersCreate(
    orders: ArrayList<NumberedOrderSummary>
) : EventContext() {
    @SerializedName("orders")
    private val orders: List<NumberedOrderSummary> = orders

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgOrdersCreate) return false

        if (orders != other.orders) return false

        return true
    }

    /**
     * A List hash combines element hashes in order, so the same orders in a different sequence
     * give a different hash.
     */
    override fun hashCode(): Int {
        return orders.hashCode()
    }

    override fun toString(): String {
        return "PgOrdersCreate(orders=$orders)"
    }
}
