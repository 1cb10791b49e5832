/*
 * Lists vendor code strings, one text row each, and hands a tapped code to a callback.
 */
package ru.belmevo.catalog.presentation.product.information.properties.vendor.vendorcode

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class VendorCodeAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    var onItemClick: (String) -> Unit = {}

    /**
     * onItemClick is read here, so holders created before a later change to it keep the earlier
     * callback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VendorCodeHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only VendorCodeHolder, whatever the
        // view type.
        with(holder as VendorCodeHolder) {
            val item = getItem(position)
            binding.secondTextView.text = item
            // The holder's own callback, captured when it was created
            binding.secondTextView.setOnClickListener {
                this.onItemClick(item)
            }
        }
    }
}
