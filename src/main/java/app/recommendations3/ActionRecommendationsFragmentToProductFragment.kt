/*
 * Navigation action from the recommendations screen to the product screen that carries the product
 * id, plus an optional sku id and args key.
 */
package app.recommendations3

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionRecommendationsFragmentToProductFragment(
    val productId: String,
    val skuId: String?,
    val argsKey: String?
) : NavDirections {
    override val actionId: Int = R.id.action_recommendationsFragment_to_productFragment
    /**
     * Each read builds a new Bundle; a null skuId or argsKey is still stored under its key, as a
     * null value.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("productId", this.productId)
            result.putString("skuId", this.skuId)
            result.putString("argsKey", this.argsKey)
            return result
        }
}
