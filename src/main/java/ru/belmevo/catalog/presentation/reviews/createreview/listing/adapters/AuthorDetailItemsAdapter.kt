/*
 * Lists rating detail items and keeps one nullable selection per row. Each view holder updates
 * that selection through its callback, and the stored selection is fed back to the holder on every
 * bind.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.AuthorRatingDetailItem
import ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders.AuthorDetailItemsViewHolder
import ui.adapter.BaseListAdapter

class AuthorDetailItemsAdapter : BaseListAdapter<AuthorRatingDetailItem, RecyclerView.ViewHolder>() {

    // One selection slot per item, sized by the item count on first access
    val selectedIndices by lazy {
        // The list is sized only once, so later changes in item count do not resize it.
        MutableList<Int?>(itemCount) { null }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AuthorDetailItemsViewHolder(parent) { pos, selection ->
            selectedIndices[pos] = selection
            // Rebinding the row makes the holder show the selection just stored.
            notifyItemChanged(pos)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val selectedIndex = selectedIndices[position]
        (holder as AuthorDetailItemsViewHolder).bind(item, selectedIndex)
    }
}
