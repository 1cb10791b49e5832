/*
 * Shows each FilterItem as a chip, checked when its selected flag is set, and reports chip clicks
 * with the holder's position. onCreateViewHolder hands the current onItemClick to each new holder,
 * so assign the callback before the list first creates holders.
 */
package ru.belmevo.ordering.presentation.orders.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.FilterItem
import ui.adapter.BaseListAdapter

internal class FiltersAdapter : BaseListAdapter<FilterItem, RecyclerView.ViewHolder>() {
    var onItemClick: (FilterItem, Int) -> Unit = { _, _ -> }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = OrderFilterViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = getItem(position)
        with(holder as OrderFilterViewHolder) {
            binding.chip.text = filter.orderFilter.name
            binding.chip.isChecked = filter.selected
            // The close icon appears only on the checked chip.
            binding.chip.isCloseIconVisible = binding.chip.isChecked
            binding.chip.setOnClickListener {
                // Inside with(holder) this resolves to the holder's own onItemClick, captured at
                // creation. adapterPosition is read at click time, so it reflects moves made since
                // binding.
                onItemClick.invoke(filter, adapterPosition)
            }
        }
    }
}
