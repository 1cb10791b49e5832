/*
 * Shows the products of a set as checkable rows. Each row's checked state is read from
 * productSetState when it is bound. A check change sends a new state from withProductChecked to
 * onStateChanged.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import ru.belmevo.catalog.data.model.ProductInSet
import ru.belmevo.catalog.presentation.product.ProductSetState

class ProductSetAdapter : BaseListAdapter<ProductInSet, ProductSetProductViewHolder>() {

    /**
     * Both lateinit properties must be set before the first bind or click, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var productSetState: ProductSetState
    lateinit var onStateChanged: (ProductSetState) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSetProductViewHolder {
        return ProductSetProductViewHolder(parent, ::onProductCheckedChange)
    }

    override fun onBindViewHolder(holder: ProductSetProductViewHolder, position: Int) {
        val product = getItem(position)
        val isSelected = productSetState.isSelected(product.id)
        holder.bind(product, isSelected)
    }

    private fun onProductCheckedChange(product: ProductInSet, isChecked: Boolean) {
        // This does not assign productSetState, so rows only show the change after the caller sets
        // the new state and rebinds.
        onStateChanged(productSetState.withProductChecked(product.id, isChecked))
    }
}
