/*
 * Holds one selectable value row in the author details list. Its view is inflated from the row
 * layout into the parent, and binding exposes that row's generated view binding to whatever code
 * fills it.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemAuthorDetailsSelectableValueBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class AuthorDetailItemViewHolder(
    parent: ViewGroup,
    private val onItemClickListener: ((position: Int) -> Unit),
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_author_details_selectable_value)) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemAuthorDetailsSelectableValueBinding.bind(viewHolder.itemView)
    }
}
