package catalog.availability.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import catalog.availability.StoresListViewModel
import kotlin.jvm.internal.Ref
import kz.belmevo.android.app.R

/**
 * Runs after the stores list took a new list: when the "only in stock" filter changed since the last list, the list
 * goes back to its top and the new filter state is kept.
 */
class SubmitCallback(
    private val fragment: Fragment,
    private val isInStockFilterApplied: Ref.BooleanRef
) : Runnable {

    override fun run() {
        val view = fragment.view ?: return
        val inStockOnly = ViewModelProvider(fragment.findNavController().getBackStackEntry(R.id.self_delivery_product_stores_graph))
            .get(StoresListViewModel::class.java).inStockOnly
        if (inStockOnly != isInStockFilterApplied.element) {
            isInStockFilterApplied.element = inStockOnly
            view.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        }
    }
}
