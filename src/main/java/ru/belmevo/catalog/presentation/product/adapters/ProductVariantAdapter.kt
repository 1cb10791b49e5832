/*
 * Lists the linked colour variants of a product and marks the one whose product id equals
 * selectedId.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import ru.belmevo.catalog.data.model.LinkedColorModel

class ProductVariantAdapter : BaseListAdapter<LinkedColorModel, RecyclerView.ViewHolder>() {

    /**
     * This is read at bind time, so a new value shows only on items that are bound again
     * afterwards.
     */
    var selectedId: String = ""
    /**
     * This is handed to each holder when the holder is created, so assigning a new lambda later
     * does not reach holders that already exist.
     */
    var onItemClick: (LinkedColorModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductVariantViewHolder(parent, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder only ever creates
        // ProductVariantViewHolder.
        val model = getItem(position)
        (holder as ProductVariantViewHolder).bind(model, selectedId)
    }
}
