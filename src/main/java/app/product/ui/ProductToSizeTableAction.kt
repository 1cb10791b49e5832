/*
 * Navigation action from the product screen to the size table graph; it passes only a string key,
 * put under "argsKey" in a fresh Bundle on each read.
 */
package app.product.ui

import android.os.Bundle
import kz.belmevo.android.app.R.id as ViewIds
import androidx.navigation.NavDirections

data class ProductToSizeTableAction(
    val argsKey: String
) : NavDirections {
    override val actionId: Int = ViewIds.action_productFragment_to_size_table_graph
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("argsKey", this.argsKey)
        return result
    }

    override fun toString(): String = "ActionProductFragmentToSizeTableGraph(argsKey=$argsKey)"
}
