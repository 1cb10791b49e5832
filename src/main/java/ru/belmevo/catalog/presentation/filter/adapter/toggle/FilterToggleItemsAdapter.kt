/*
 * Supplies toggle item holders for a facet group's items, with click callbacks kept as mutable
 * properties that the owning group holder swaps on each bind.
 */
package ru.belmevo.catalog.presentation.filter.adapter.toggle

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.filter.viewholders.FilterToggleItemViewHolder

internal class FilterToggleItemsAdapter :
    BaseListAdapter<FacetItem, FilterToggleItemViewHolder>() {

    /**
     * The default callbacks do nothing, so clicks that arrive before the owner assigns real
     * callbacks are ignored.
     */
    var onItemClick: (FacetItem) -> Unit = {}
    var onTipClick: (id: String, caption: String) -> Unit = { _, _ -> }

    /**
     * Callbacks are read when a click arrives; later reassignment reaches every holder, including
     * those created earlier.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FilterToggleItemViewHolder =
        FilterToggleItemViewHolder(
            parent = parent,
            onItemClick = { item -> this.onItemClick(item) },
            onTipClick = { id, caption -> this.onTipClick(id, caption) }
        )

    override fun onBindViewHolder(holder: FilterToggleItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
