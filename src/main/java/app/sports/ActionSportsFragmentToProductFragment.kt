/*
 * Navigation direction from the sports screen to the product screen, carrying a product id and an
 * optional sku id and args key.
 */
package app.sports

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionSportsFragmentToProductFragment(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {
    override val actionId: Int = R.id.action_sportsFragment_to_productFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("productId", productId)
            putString("skuId", skuId)
            putString("argsKey", argsKey)
        }
}
