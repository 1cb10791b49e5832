/*
 * Lists text hints in a RecyclerView, each bound to a HintViewHolder that reports taps through
 * onHintClickListener.
 */
package ru.belmevo.catalog.presentation.search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.search.listing.viewholders.HintViewHolder

/**
 * Адаптер для отображения списка подсказок.
 *
 * @see HintViewHolder
 */
class HintsAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    var onHintClickListener: (hint: String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener is passed by value at creation, so assign it before holders are created or
        // those holders keep the old one.
        return HintViewHolder(parent = parent, onHintClickListener = onHintClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HintViewHolder).bind(getItem(position) as String)
    }
}
