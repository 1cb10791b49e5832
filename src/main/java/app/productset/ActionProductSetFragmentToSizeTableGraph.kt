/*
 * Navigation directions into the size table graph whose only argument is the String key under
 * which the screen's parameters were stored.
 */
package app.productset

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

data class ActionProductSetFragmentToSizeTableGraph(
    val argsKey: String
) : NavDirections {
    override val actionId: Int = R.id.action_productSetFragment_to_size_table_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("argsKey", this.argsKey)
            return result
        }
}
