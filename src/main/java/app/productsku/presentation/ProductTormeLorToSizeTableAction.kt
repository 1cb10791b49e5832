/*
 * Describes the navigation action to the size table graph, carrying argsKey under the same bundle
 * key that the fragment's arguments read back. arguments builds a fresh Bundle on every read, so
 * changing one returned Bundle leaves later reads untouched. Equality and hash depend on argsKey
 * alone.
 */
package app.productsku.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ProductTormeLorToSizeTableAction(
    val argsKey: String
) : NavDirections {
    override val actionId: Int = R.id.action_productTormeLorFragment_to_size_table_graph

    override val arguments: Bundle
        get() {
            val __result = Bundle()
            __result.putString("argsKey", this.argsKey)
            return __result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductTormeLorToSizeTableAction) {
            return false
        }
        if (this.argsKey != other.argsKey) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = argsKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProductTormeLorFragmentToSizeTableGraph(argsKey=$argsKey)"
    }
}
