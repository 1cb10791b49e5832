package ru.belmevo.catalog.presentation.product.adapters

import ru.belmevo.catalog.data.model.ProductSet
import ru.belmevo.catalog.presentation.product.ProductSetState

/** Stores the new expanded flag of a set, keeping its child states if any, and refreshes the item. */
internal class ExpandedStateChangeHandler(
    private val adapter: ProductSetsAdapter
) : (ProductSet, Boolean) -> Unit {
    override fun invoke(set: ProductSet, isExpanded: Boolean) {
        adapter.productSetSetState
            .stateByName[set.name]
            ?.let {
                // An existing entry keeps its child states; a set with no entry starts with an
                // empty map.
                adapter.productSetSetState.stateByName[set.name] = ProductSetState(isExpanded, it.childStates)
            } ?: run {
            adapter.productSetSetState
                .stateByName[set.name] = ProductSetState(isExpanded, HashMap())
        }
        // The row is found by equality at call time, not from a stored position.
        val position = adapter.items.indexOf(set)
        adapter.notifyItemChanged(position)
    }
}
