/*
 * Renders product suggestions in a RecyclerView through ProductViewHolder, handing each holder the
 * adapter's PriceFormatter and current click listener.
 */
package ru.belmevo.catalog.presentation.search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PriceFormatter
import catalog.search.ProductViewHolder
import ru.belmevo.catalog.data.model.Product

/**
 * Адаптер для отображения списка товаров.
 *
 * @see ProductViewHolder
 */
class SearchProductsAdapter(
    val priceFormatter: PriceFormatter
) : BaseListAdapter<Product, RecyclerView.ViewHolder>() {

    var onProductClickListener: (Product) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The click listener is read at holder creation, so it must be set before the list first
        // binds items.
        return ProductViewHolder(parent, onProductClickListener, priceFormatter)
    }

    /**
     * Every holder here is created as a ProductViewHolder, which makes the cast hold for each
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(getItem(position) as Product)
    }
}
