package ru.belmevo.catalog.presentation.search.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.Tap
import ru.belmevo.catalog.presentation.search.listing.viewholders.TapListViewHolder

/**
 * Адаптер для отображения списков, составленных из табов.
 *
 * @see TapListViewHolder
 */
class TapListAdapter : BaseListAdapter<List<Tap>, RecyclerView.ViewHolder>() {

    /**
     * Each holder receives the tap id on click and keeps the listener assigned at creation time.
     */
    var onTapClickListener: (tapId: String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TapListViewHolder(parent = parent, onTapClickListener = onTapClickListener)
    }

    /**
     * Each item is a list of taps forming one row. The cast is unchecked, so element types are
     * not verified here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TapListViewHolder).bind(getItem(position) as List<Tap>)
    }
}
