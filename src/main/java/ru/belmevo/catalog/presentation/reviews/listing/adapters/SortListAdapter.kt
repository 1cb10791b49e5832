/*
 * Lists Sort options as SortViewHolder rows and passes the tapped option to onSortClickListener.
 */
package ru.belmevo.catalog.presentation.reviews.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.SortViewHolder
import app.catalog.Sort

class SortListAdapter : BaseListAdapter<Sort, RecyclerView.ViewHolder>() {

    var onSortClickListener: (Sort) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SortViewHolder(parent, onSortClickListener)

    /**
     * Every holder here is a SortViewHolder because onCreateViewHolder creates no other kind, so
     * the cast below holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as Sort
        (holder as SortViewHolder).bind(item)
    }
}
