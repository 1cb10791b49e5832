/*
 * Lists strings with at most one marked row and passes row clicks to an externally set callback.
 * The adapter never changes selectedPosition itself, so the caller must set it and refresh the
 * rows to move the mark.
 */
package ru.belmevo.catalog.presentation.reviews.createreview.listing.adapters

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemAuthorDetailsSelectableValueBinding
import ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders.AuthorDetailItemViewHolder
import ui.adapter.BaseListAdapter

class AuthorDetailItemAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Null leaves every row unmarked.
     */
    var selectedPosition: Int? = null

    var updateSelection: (position: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        AuthorDetailItemViewHolder(parent, updateSelection)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val isSelected = selectedPosition == position

        with((holder as AuthorDetailItemViewHolder).binding as ItemAuthorDetailsSelectableValueBinding) {
            textView.text = item
            with(imageViewSelectedValue) {
                // With selectedPosition 2, only row 2 shows the mark and every other row hides it.
                isVisible = isSelected
            }
            with(root) {
                // The holder reports its own position through the callback it was created with
                setOnClickListener {
                    // The adapter's current updateSelection is read at click time, and the
                    // position may be RecyclerView.NO_POSITION while the row is being removed.
                    updateSelection(holder.bindingAdapterPosition)
                }
            }
        }
    }
}
