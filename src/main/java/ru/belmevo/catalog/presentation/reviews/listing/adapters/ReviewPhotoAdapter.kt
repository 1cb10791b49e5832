/*
 * Lists photo strings as ReviewPhotoViewHolder rows and passes the tapped photo's string to
 * onPhotoClicked.
 */
package ru.belmevo.catalog.presentation.reviews.listing.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewPhotoViewHolder

class ReviewPhotoAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Each holder captures this at creation, so assign it before the adapter is attached to a
     * list.
     */
    var onPhotoClicked: (String) -> Unit = {}

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ReviewPhotoViewHolder(parent, onPhotoClicked)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]

        (holder as ReviewPhotoViewHolder).bind(item)
    }
}
