/*
 * Records removing a PgProductSkuKit from a WishList, as an EventContext subclass. Unlike the
 * waiting-list variant, the list here is not nullable, and both fields decide equality and the
 * hash.
 */
package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

class RemoveFromWishList(
    @SerializedName("product")
    private val product: PgProductSkuKit,
    @SerializedName("wishList")
    private val wishList: WishList
) : EventContext() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveFromWishList) return false

        if (product != other.product) return false
        if (wishList != other.wishList) return false

        return true
    }

    /**
     * Both fields are non-null, so the hash is simply 31 × product hash + wish list hash.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + wishList.hashCode()
        return result
    }

    override fun toString(): String {
        return "PgProductRemoveFromWishList(product=$product, wishList=$wishList)"
    }
}
