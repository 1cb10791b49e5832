/*
 * Carries the PgProductBasic being shared, as an EventContext subclass. Equality and the hash
 * depend only on that product, through its own equals and hashCode.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName

class ProductShare(
    @SerializedName("product")
    private val product: PgProductBasic
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductShare) return false

        if (product != other.product) return false

        return true
    }

    override fun hashCode(): Int {
        // Taking the product's hash keeps the hash consistent with equals, which compares nothing
        // else.
        var result = product.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductShare(product=$product)"
    }
}
