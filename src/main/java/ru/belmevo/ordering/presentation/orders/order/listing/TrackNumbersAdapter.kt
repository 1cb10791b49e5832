/*
 * Lists track numbers as strings. For each row it shows only a trailing fragment, but a tap passes
 * on the whole string.
 */
package ru.belmevo.ordering.presentation.orders.order.listing

import android.view.ViewGroup
import ui.adapter.BaseListAdapter

class TrackNumbersAdapter : BaseListAdapter<String, TrackNumberViewHolder>() {

    var onItemClick: (String) -> Unit = {}

    override fun onBindViewHolder(holder: TrackNumberViewHolder, position: Int) {
        val trackNumber = getItem(position)
        val binding = holder.binding
        // Only the part after the last '=', '?' or '#' is shown
        val delimiter = when {
            trackNumber.contains('=') -> '='
            trackNumber.contains('?') -> '?'
            else -> '#'
        }
        val parts = trackNumber.split(delimiter)
        // If none of the delimiters appear, split yields the whole string as its single part, so
        // that string is shown unchanged.
        binding.textViewTrackNumber.text = if (parts.isNotEmpty()) parts.last() else trackNumber
        // The callback receives the full original string, not the shortened text shown in the row.
        binding.root.setOnClickListener { holder.onItemClick(trackNumber) }
    }

    /**
     * The current onItemClick is captured per holder at creation, so later reassignment only
     * affects new holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TrackNumberViewHolder(parent, onItemClick = onItemClick)
}
