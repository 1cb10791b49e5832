/*
 * Wraps one nullable CartLite read from the cartLite JSON key; equality and hash come from that
 * value alone, so two wrappers with equal carts, or both holding null, compare equal.
 */
package app.api.data

import app.api.model3.CartLite
import com.google.gson.annotations.SerializedName

class CartLiteData {

    @SerializedName("cartLite")
    private var cartLite: CartLite? = null

    /**
     * @return
     * The cartLite
     */
    fun getCartLite(): CartLite? {
        return cartLite
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is CartLiteData) return false

        if (cartLite != other.cartLite) return false

        return true
    }

    override fun hashCode(): Int {
        // A null cart hashes to 0, which agrees with equals treating two null carts as equal.
        return cartLite?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiCartLiteData" +
                "(" +
                "cart=" + cartLite +
                ")"
    }
}
