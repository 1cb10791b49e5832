/*
 * Holds one sort row for SortAdapter and exposes an ItemSortBinding built from the row's item
 * view.
 */
package ru.belmevo.catalog.presentation.sorting

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemSortBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ui.viewbinding.ViewBindingDelegate

class SortViewHolder(
    parent: ViewGroup,
    val onItemClick: (FacetItem) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_sort)) {

    val binding: ItemSortBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemSortBinding.bind(viewHolder.itemView)
    }
}
