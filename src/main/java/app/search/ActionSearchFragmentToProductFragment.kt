/*
 * Navigation direction from search to a product screen, carrying the product id plus optional sku
 * and args key.
 */
package app.search

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class ActionSearchFragmentToProductFragment(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_productFragment

    /**
     * The Bundle is rebuilt on each read, and null values are still put under their keys.
     */
    override val arguments: Bundle get() = Bundle().apply {
        putString("productId", productId)
        putString("skuId", skuId)
        putString("argsKey", argsKey)
    }
}
