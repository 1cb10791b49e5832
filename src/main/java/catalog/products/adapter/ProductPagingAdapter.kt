/*
 * Does the same state syncing as the non-paged product adapter, but for a paged list that can hold
 * rows other than products, diffing on the main and default dispatchers the style provider
 * supplies.
 */
package catalog.products.adapter

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import catalog.productstate.ProductStateCache
import diffutil.DiffUtilItemCallback
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import theme.provider.DefaultStyleProvider

/**
 * Базовый адаптер пагинированного списка товаров/услуг.
 *
 * Расширение [PagingDataAdapter] с [DiffUtil.ItemCallback].
 */
abstract class ProductPagingAdapter<VH : RecyclerView.ViewHolder>(
    val productStatesStorage: ProductStateCache,
    diffCallback: DiffUtilItemCallback<ProductListItem>,
    dispatcherProvider: DefaultStyleProvider,
) : PagingDataAdapter<ProductListItem, VH>(
    diffCallback,
    mainDispatcher = dispatcherProvider.main,
    workerDispatcher = dispatcherProvider.default
), ProductOperationsListener {

    /**
     * Unlike the non-paged adapter, this stays open for subclasses to override.
     */
    override fun render(state: ProductState) {
        // The cache is updated even when no loaded row shows the product.
        productStatesStorage.putProductState(state)
        // Searches only the loaded items; rows that are not ProductItem never match because the
        // safe cast yields null.
        val indexes: MutableList<Int> = snapshot().items.indices.filterTo(mutableListOf()) { index ->
            (snapshot().items[index] as? ProductListItem.ProductItem)?.product?.id == state.productId
        }
        if (indexes.isNotEmpty()) {
            indexes.forEach { index -> notifyItemChanged(index) }
        }
    }

    /**
     * Redraws every loaded row, so each reads its state from the cache again.
     */
    override fun dismiss() {
        notifyDataSetChanged()
    }
}
