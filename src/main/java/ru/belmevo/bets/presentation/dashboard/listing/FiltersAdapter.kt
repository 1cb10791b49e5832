/*
 * Lists filter chips using a single holder type; each FilterViewHolder keeps the listener current
 * at its creation.
 */
package ru.belmevo.bets.presentation.dashboard.listing

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bets.model.FilterItem

/**
 * Adapter для чипов с фильтрами
 *
 * @see FilterViewHolder
 */
internal class FiltersAdapter : BaseListAdapter<FilterItem, RecyclerView.ViewHolder>() {

    var onFilterClickListener: (FilterItem) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FilterViewHolder(parent, onFilterClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast holds because onCreateViewHolder only ever builds FilterViewHolder.
        holder as FilterViewHolder
        holder.bind(getItem(position) as FilterItem)
    }
}
