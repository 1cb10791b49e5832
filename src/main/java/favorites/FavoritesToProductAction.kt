/*
 * Navigation action from the favourites list to the product screen, carrying the product id, an
 * optional sku id and an optional stored-args key. Equality and the hash cover all three values,
 * so two actions with equal fields count as the same destination.
 */
package favorites

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class FavoritesToProductAction(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {
    override val actionId: Int = R.id.action_favoritesListFragment_to_productFragment

    /**
     * A new Bundle is built on each read, and a null skuId or argsKey is stored as a null string
     * under its key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("skuId", skuId)
            putString("argsKey", argsKey)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritesToProductAction) return false
        if (productId != other.productId) return false
        if (skuId != other.skuId) return false
        if (argsKey != other.argsKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // Null fields add 0, so when both are null the result is productId.hashCode() * 961.
        result = result * 31 + (skuId?.hashCode() ?: 0)
        result = result * 31 + (argsKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionFavoritesListFragmentToProductFragment(productId=$productId, skuId=$skuId, argsKey=$argsKey)"
}
