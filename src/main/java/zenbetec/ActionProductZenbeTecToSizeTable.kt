/*
 * Navigation action from the ZenbeTec product screen to the size table graph, passing one string
 * key under "argsKey" in a Bundle built anew on each read.
 */
package zenbetec

import android.os.Bundle
import kz.belmevo.android.app.R.id as ViewIds
import androidx.navigation.NavDirections

data class ActionProductZenbeTecToSizeTable(
    val argsKey: String
) : NavDirections {
    override val actionId: Int = ViewIds.action_productZenbeTecFragment_to_size_table_graph
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("argsKey", this.argsKey)
        return result
    }

    override fun toString(): String = "ActionProductZenbeTecFragmentToSizeTableGraph(argsKey=$argsKey)"
}
