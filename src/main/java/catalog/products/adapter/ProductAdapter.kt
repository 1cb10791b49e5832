/*
 * Keeps a product list in sync with per-product operation state: each new state goes into the
 * shared cache and only the rows showing that product are redrawn, while dismiss redraws all rows.
 */
package catalog.products.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import catalog.productstate.ProductStateCache
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState

/**
 * Базовый адаптер списка товаров/услуг.
 *
 * Расширение [ListAdapter] с [DiffUtil.ItemCallback].
 */
abstract class ProductAdapter<VH : RecyclerView.ViewHolder>(
    val productStatesStorage: ProductStateCache,
    diffCallback: DiffUtil.ItemCallback<Product>,
) : ListAdapter<Product, VH>(diffCallback), ProductOperationsListener {

    /**
     * Final, so subclasses cannot change this cache-then-redraw path.
     */
    final override fun render(state: ProductState) {
        // Cached first, so the rows rebound below read the new state.
        productStatesStorage.putProductState(state)
        // Collects every position holding the product's id, so duplicate rows are all redrawn;
        // with no match nothing is redrawn.
        val indexes: MutableList<Int> = currentList.indices.filterTo(mutableListOf()) { index ->
            currentList[index].id == state.productId
        }
        if (indexes.isNotEmpty()) {
            indexes.forEach { index -> notifyItemChanged(index) }
        }
    }

    /**
     * Redraws every row, so each reads its state from the cache again.
     */
    override fun dismiss() {
        notifyDataSetChanged()
    }
}
