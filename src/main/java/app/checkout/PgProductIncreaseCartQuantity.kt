/*
 * Event context for raising a product's cart quantity, carrying a non-null product and the cart
 * under their Gson keys.
 */
package app.checkout

import app.pricing.EventContext
import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

class PgProductIncreaseCartQuantity(
    @SerializedName("product")
    private val product: PgProductSkuQuantity,
    @SerializedName("cart")
    private val cart: Cart
) : EventContext() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductIncreaseCartQuantity) return false

        if (product != other.product) return false
        if (cart != other.cart) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so the hash is product·31 + cart without null handling.
        var result = product.hashCode()
        result = 31 * result + cart.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductIncreaseCartQuantity(product=$product, cart=$cart)"
    }
}
