/*
 * Navigation action from the product screen to the stores graph for one SKU. Each read of
 * arguments builds a new Bundle with the SKU id under "skuId" and the boolean under
 * "onlyAvailableFilter".
 */
package app.product.ui

import android.os.Bundle
import kz.belmevo.android.app.R.id as ViewIds
import androidx.navigation.NavDirections

data class ProductToValviNixStoresAction(
    val skuId: String,
    val onlyAvailableFilter: Boolean
) : NavDirections {
    override val actionId: Int = ViewIds.action_productFragment_to_self_delivery_product_stores_graph
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("skuId", this.skuId)
        result.putBoolean("onlyAvailableFilter", this.onlyAvailableFilter)
        return result
    }

    override fun toString(): String =
        "ActionProductFragmentToValviNixProductStoresGraph(skuId=$skuId, onlyAvailableFilter=$onlyAvailableFilter)"
}
