/*
 * Stores a set's new state under the set's name in the adapter and redraws that set's row.
 */
package ru.belmevo.catalog.presentation.product.adapters

import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState

internal class ProductSetStateChangeHandler(
    private val adapter: ProductSetsAdapter
) : (ProductSet, ProductSetState) -> Unit {
    override fun invoke(set: ProductSet, state: ProductSetState) {
        // The whole state is overwritten, so sets that share a name also share one state.
        adapter.productSetSetState
            .stateByName[set.name] = state
        // The row index comes from an equality search over the adapter's items.
        val position = adapter.items.indexOf(set)
        adapter.notifyItemChanged(position)
    }
}
