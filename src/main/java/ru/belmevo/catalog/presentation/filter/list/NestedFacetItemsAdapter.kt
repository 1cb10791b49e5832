/*
 * Shows nested facet values as a list, with a color row for items that carry a color and a toggle
 * row for the rest. The layout id is also the view type, so type selection and holder creation
 * must stay in step.
 */
package ru.belmevo.catalog.presentation.filter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import facet.adapters.FacetItemViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.presentation.filter.viewholders.FilterColorItemViewHolder
import ru.belmevo.catalog.presentation.filter.viewholders.FilterToggleItemViewHolder
import ui.adapter.BaseListAdapter

/**
 * Адаптер для показа вложенных фасетов (в виде списка с вариантами)
 */
class NestedFacetItemsAdapter : BaseListAdapter<FacetItem, RecyclerView.ViewHolder>() {

    var onToggleClick: (FacetItem) -> Unit = {}
    var onTipClick: (String, String) -> Unit = { _, _ -> }

    /**
     * Example: an item with a non-null color gets R.layout.item_filter_color, and any other item
     * gets R.layout.item_filter_toggle.
     */
    override fun getItemViewType(position: Int): Int = with(getItem(position) as FacetItem) {
        when {
            color != null -> R.layout.item_filter_color
            else -> R.layout.item_filter_toggle
        }
    }

    /**
     * The callbacks are read when each holder is created, so they must be assigned before holders
     * are created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_filter_color -> FilterColorItemViewHolder(parent, onToggleClick)
        R.layout.item_filter_toggle -> FilterToggleItemViewHolder(parent, onToggleClick, onTipClick)
        else -> error("viewType $viewType not implemented")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as FacetItemViewHolder).bind(getItem(position) as FacetItem)
}
