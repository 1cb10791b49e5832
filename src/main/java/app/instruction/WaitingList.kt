/*
 * Holds the PgProductSkuKit entries on a waiting list, with equality and a hash taken from that
 * list.
 */
package app.instruction

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

/**
 * Список ожидания
 */
class WaitingList(
    @SerializedName("products")
    private val products: List<PgProductSkuKit>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaitingList) return false

        // Order counts, so the same products in another order make two lists unequal, and an empty
        // list equals only another empty one.
        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        return products.hashCode()
    }

    override fun toString(): String {
        return "PgWaitingList(products=$products)"
    }
}
