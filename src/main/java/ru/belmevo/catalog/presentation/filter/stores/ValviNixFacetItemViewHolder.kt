/*
 * Row holder for a facet item that inflates the item_self_delivery_facet_item layout and exposes
 * its binding.
 */
package ru.belmevo.catalog.presentation.filter.stores

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.databinding.ItemValviNixFacetItemBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class ValviNixFacetItemViewHolder(
    parent: ViewGroup,
    private val onItemClick: (FacetItem) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_self_delivery_facet_item)) {

    /**
     * The delegate builds the binding from itemView, so it covers the layout inflated in the
     * constructor.
     */
    val binding by viewBinding { viewHolder -> ItemValviNixFacetItemBinding.bind(viewHolder.itemView) }
}
