/*
 * Event context for lowering a product's cart quantity, carrying the product and the cart. Unlike
 * the increase event, the product here may be null.
 */
package app.checkout

import app.pricing.EventContext
import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

class PgProductDecreaseCartQuantity(
    @SerializedName("product")
    private val product: PgProductSkuQuantity?,
    @SerializedName("cart")
    private val cart: Cart
) : EventContext() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductDecreaseCartQuantity) return false

        // Kotlin != on nullable values treats two nulls as equal, so two events with null products
        // match if their carts do.
        if (product != other.product) return false
        if (cart != other.cart) return false

        return true
    }

    override fun hashCode(): Int {
        // A null product hashes as 0, so the result is then just cart's hash.
        var result = product?.hashCode() ?: 0
        result = 31 * result + cart.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductDecreaseCartQuantity(product=$product, cart=$cart)"
    }
}
