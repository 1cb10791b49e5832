package ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemAuthorDetailsSelectableValueBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class AuthorDetailItemViewHolder(
    parent: ViewGroup,
    private val onItemClickListener: ((position: Int) -> Unit),
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_author_details_selectable_value)) {

    /**
     * Binds the already inflated itemView instead of inflating again, so holder and binding share
     * one view tree.
     */
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemAuthorDetailsSelectableValueBinding.bind(viewHolder.itemView)
    }
}
