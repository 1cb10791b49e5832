/*
 * Shows a list of strings as report rows, one ReportViewHolder each, and passes the tapped row's
 * string to onReportClickListener.
 */
package ru.belmevo.catalog.presentation.reviews.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReportViewHolder

class ReportListAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Each holder captures this when it is created, so assign it before rows are first laid out;
     * later assignments reach only holders created afterwards.
     */
    var onReportClickListener: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReportViewHolder(parent, onReportClickListener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as String
        (holder as ReportViewHolder).bind(item)
    }
}
