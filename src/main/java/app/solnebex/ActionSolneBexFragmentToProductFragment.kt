/*
 * Describes the navigation action from the SolneBex screen to a product card. It packs the
 * required product id, the optional sku id and the optional args key into the Bundle, each under
 * its own name, and all three take part in equality.
 */
package app.solnebex

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionSolneBexFragmentToProductFragment(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {

    override val actionId: Int = R.id.action_solneBexFragment_to_productFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("productId", productId)
        // A null skuId or argsKey is still written, so the key is present in the Bundle with a
        // null value.
        result.putString("skuId", skuId)
        result.putString("argsKey", argsKey)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSolneBexFragmentToProductFragment) return false
        if (productId != other.productId) return false
        if (skuId != other.skuId) return false
        if (argsKey != other.argsKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        // Standard 31-multiplier combination, where a null field adds 0.
        result = 31 * result + (skuId?.hashCode() ?: 0)
        result = 31 * result + (argsKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionSolneBexFragmentToProductFragment(productId=" + productId + ", skuId=" + skuId + ", argsKey=" + argsKey + ")"
    }
}
