/*
 * Value object holding the wish-list products under "products". Equality and hashing are those of
 * the list.
 */
package app.checkout

import app.product.model2.PgProductSkuKit
import com.google.gson.annotations.SerializedName

class WishList(
    products: ArrayList<PgProductSkuKit>
) {
    /**
     * The ArrayList from the constructor is stored by reference, not copied.
     */
    @SerializedName("products")
    private val products: List<PgProductSkuKit> = products

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishList) return false

        if (products != other.products) return false

        return true
    }

    override fun hashCode(): Int {
        // Depends on product order as well as content.
        return products.hashCode()
    }

    override fun toString(): String {
        return "WishList(products=$products)"
    }
}
