/*
 * Draws one toggle option in a filter list: a caption, a checkbox, an optional tip icon and a
 * cover over unavailable items. Tapping the clickable area passes the item to onItemClick. Tapping
 * the tip icon passes the caption and tip text to onTipClick.
 */
package ru.belmevo.catalog.presentation.filter.viewholders

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemFilterToggleBinding
import facet.adapters.FacetItemViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ui.viewbinding.ViewBindingDelegate

class FilterToggleItemViewHolder(
    parent: ViewGroup,
    private val onItemClick: (FacetItem) -> Unit,
    private val onTipClick: (title: String, tip: String) -> Unit
) : FacetItemViewHolder(t0_2.g(parent, R.layout.item_filter_toggle)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemFilterToggleBinding.bind(viewHolder.itemView)
    }

    init {
        // A clickable cover swallows taps on unavailable items
        binding.viewEnabledCover.setOnClickListener(null)
    }

    override fun bind(facetItem: FacetItem) {
        with(binding) {
            viewEnabledCover.isVisible = !facetItem.isAvailable
            // Replaced on each bind so the click reports the item that is bound now.
            viewClickableArea.setOnClickListener {
                onItemClick(facetItem)
            }

            textViewTitle.text = facetItem.uiCaption

            imageViewTip.apply {
                // A null or empty siteTip hides the icon.
                val isTipVisible = !facetItem.siteTip.isNullOrEmpty()

                isVisible = isTipVisible

                // Raises the icon above its sibling views in z-order, so it takes the touch where
                // it overlaps them.
                bringToFront()
                setOnClickListener {
                    // A null caption or tip is passed on as an empty string.
                    onTipClick.invoke(facetItem.uiCaption.orEmpty(), facetItem.siteTip.orEmpty())
                }
            }

            checkbox.isChecked = facetItem.selectedByUser
        }
    }
}
