/*
 * Event context for adding a product kit to a wish list, carrying the product and the wish list
 * under their Gson keys. Equality and hashing use both fields.
 */
package app.checkout

import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

class PgProductAddToWishList(
    @SerializedName("product")
    private val product: PgProductSkuKit,
    @SerializedName("wishList")
    private val wishList: WishList
) : EventContext() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PgProductAddToWishList) return false

        if (product != other.product) return false
        if (wishList != other.wishList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        // Computed as product·31 + wishList, with Int overflow wrapping.
        result = 31 * result + wishList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductAddToWishList(product=$product, wishList=$wishList)"
    }
}
