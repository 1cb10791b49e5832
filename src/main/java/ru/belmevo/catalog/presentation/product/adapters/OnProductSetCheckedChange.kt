/*
 * Callback given to set-product rows: it records a child's checked state in the adapter's shared
 * set state, tells the adapter's listener, then redraws that row.
 */
package ru.belmevo.catalog.presentation.product.adapters

import ru.belmevo.catalog.data.model.ProductInSet

internal class OnProductSetCheckedChange(private val adapter: ProductSetAdapter) : (ProductInSet, Boolean) -> Unit {

    override fun invoke(productInSet: ProductInSet, isChecked: Boolean) {
        // Stored before the listener runs, so the listener sees the new value.
        adapter.productSetState.childStates[productInSet.id] = isChecked
        adapter.onStateChanged.invoke(adapter.productSetState)
        with(adapter) {
            // The row is found by looking the product up in the adapter's item list.
            notifyItemChanged(items.indexOf(productInSet))
        }
    }

}
