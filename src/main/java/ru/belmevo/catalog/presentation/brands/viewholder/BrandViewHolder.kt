/*
 * Shows one row of the alphabetical brand list. The view comes from the item_brand layout, and the
 * binding is obtained through ViewBindingDelegate. bind() writes the name and attaches a click
 * handler that passes the brand to onItemClick.
 */
package ru.belmevo.catalog.presentation.brands.viewholder

import app.adapters.ViewHelpers
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.databinding.ItemBrandBinding
import stickyheaders.ItemViewHolder
import ui.viewbinding.ViewBindingDelegate

class BrandViewHolder(
    parent: ViewGroup,
    val onItemClick: (Brand) -> Unit
) : RecyclerView.ViewHolder(
    ViewHelpers.getChildView(parent, "parent", onItemClick, "onItemClick", parent, R.layout.item_brand)
), ItemViewHolder {

    private val binding: ItemBrandBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemBrandBinding.bind(viewHolder.itemView)
    }

    fun bind(brand: Brand) {
        with(binding) {
            textViewName.text = brand.name
            // The listener is replaced on every bind, so a recycled holder reports the brand it
            // currently shows rather than an earlier one.
            root.setOnClickListener { onItemClick.invoke(brand) }
        }
    }
}
