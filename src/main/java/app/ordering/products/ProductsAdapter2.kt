/*
 * Adapts a list of UiOrderingProduct items to ProductsViewHolder rows, giving every created holder
 * the same onItemClick callback.
 */
package app.ordering.products

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import delivery.ui.UiOrderingProduct
import ru.belmevo.ordering.presentation.ordering2.views.products.ProductsViewHolder

class ProductsAdapter2 : BaseListAdapter<Any, RecyclerView.ViewHolder>() {

    /**
     * Must be set before the first view holder is created, or the lateinit access throws.
     */
    lateinit var onItemClick: () -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductsViewHolder).bind(getItem(position) as UiOrderingProduct)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductsViewHolder(parent, onItemClick)
    }
}
