/*
 * Event context for adding a product to the cart, holding the product with its SKU and quantity,
 * the cart, and a slot. The slot field is nullable and initialised to null.
 */
package app.checkout

import app.json3.OmitFromOutput
import app.pricing.EventContext
import app.checkout.PgSlot as PromoSlot
import app.product.model2.PgProductSkuQuantity
import com.google.gson.annotations.SerializedName

class PgProductAddToCart(
    @SerializedName("product")
    private val product: PgProductSkuQuantity,
    @SerializedName("cart")
    private val cart: Cart
) : EventContext() {
    /**
     * Marked with OmitFromOutput beside its Gson key, and not settable through the constructor.
     */
    @SerializedName("slot")
    @OmitFromOutput
    private val slot: PromoSlot? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductAddToCart) return false

        if (product != other.product) return false
        if (cart != other.cart) return false
        if (slot != other.slot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + cart.hashCode()
        // A null slot contributes 0, so the hash then reduces to product·31² + cart·31.
        result = 31 * result + (slot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PgProductAddToCart(product=$product, cart=$cart, slot=$slot)"
    }
}
