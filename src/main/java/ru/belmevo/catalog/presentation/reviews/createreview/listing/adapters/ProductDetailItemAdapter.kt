/*
 * Lists product rating detail items and records the selected value that each row's view holder
 * reports, so that rebinding a row restores its selection.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.ProductRatingDetailItem
import ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders.ProductDetailItemViewHolder
import ui.adapter.BaseListAdapter

class ProductDetailItemAdapter : BaseListAdapter<ProductRatingDetailItem, RecyclerView.ViewHolder>() {

    // One selected value per item, sized by the item count on first access
    val selectedValues by lazy {
        MutableList<Int?>(itemCount) { null }
    }

    /**
     * The callback only stores the value and does not rebind the row, unlike the callback in
     * AuthorDetailItemsAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ProductDetailItemViewHolder(parent) { pos, selectedValue ->
            selectedValues[pos] = selectedValue
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Null means the row has no value chosen yet.
        val selectedValue = selectedValues[position]
        (holder as ProductDetailItemViewHolder).bind(item, selectedValue)
    }
}
