/*
 * Shows one author detail as a label plus a nested list of its selectable values. Each holder
 * creates one inner adapter and attaches it once. Every bind pushes the selected position and the
 * values into that adapter and replaces its selection callback, so a pick is reported together
 * with this row's position.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemAuthorDetailsSelectableBinding
import kz.belmevo.android.app.R
import app.catalog.AuthorRatingDetailItem
import ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters.AuthorDetailItemAdapter
import ui.viewbinding.ViewBindingDelegate

class AuthorDetailItemsViewHolder(
    parent: ViewGroup,
    private val saveSelectedPosition: ((adapterPosition: Int, selectedPosition: Int) -> Unit)
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_author_details_selectable)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemAuthorDetailsSelectableBinding.bind(viewHolder.itemView)
    }
    private val adapter = AuthorDetailItemAdapter()

    init {
        binding.recyclerViewAuthorDetailValues.adapter = adapter
    }

    fun bind(authorDetail: AuthorRatingDetailItem, selectedPosition: Int?) {
        // A required detail gets an asterisk after its label, so "Age" becomes "Age*".
        binding.textViewAuthorDetailLabel.text =
            if (authorDetail.isRequired) authorDetail.label + "*" else authorDetail.label
        adapter.apply {
            this.selectedPosition = selectedPosition
            submitList(authorDetail.values)
            // bindingAdapterPosition is read when a selection happens rather than at bind time, so
            // the reported row stays correct after items shift.
            updateSelection = { newPosition ->
                saveSelectedPosition.invoke(bindingAdapterPosition, newPosition)
            }
        }
    }
}
