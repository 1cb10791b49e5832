/*
 * Draws one color option in a filter list: a swatch, a caption, a checkbox and a cover that hides
 * unavailable items. The swatch uses the color's icon when it has one, and a plain fill otherwise.
 * Tapping the clickable area passes the bound item to onItemClick. The checkbox only shows
 * selectedByUser, and each bind sets every visual field again because holders are recycled.
 */
package ru.belmevo.catalog.presentation.filter.viewholders

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemFilterColorBinding
import facet.adapters.FacetItemViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.commonui.extensions.load
import ui.viewbinding.ViewBindingDelegate

class FilterColorItemViewHolder(
    parent: ViewGroup,
    val onItemClick: (FacetItem) -> Unit
) : FacetItemViewHolder(t0_2.g(parent, R.layout.item_filter_color)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemFilterColorBinding.bind(viewHolder.itemView)
    }

    init {
        // A clickable cover swallows taps on unavailable items
        binding.viewEnabledCover.setOnClickListener(null)
    }

    override fun bind(facetItem: FacetItem) {
        with(binding) {
            viewEnabledCover.isVisible = !facetItem.isAvailable
            // Reset on each bind so a recycled holder drops its old border. Only the white,
            // no-icon case turns it back on.
            viewColorBorder.isVisible = false

            facetItem.color?.let { color ->
                val icon = color.icon
                if (icon != null) {
                    imageViewColor.load(icon)
                } else {
                    // White swatches get a border so they stand out from the background
                    viewColorBorder.isVisible = color.value == Color.WHITE
                    // Clearing the image stops a previous item's icon from covering the background
                    // fill.
                    imageViewColor.setImageResource(0)
                    // A null value falls back to transparent, so the swatch shows no fill.
                    imageViewColor.setBackgroundColor(color.value ?: Color.TRANSPARENT)
                }
            }

            // Set again on each bind so the handler captures the item that is bound now, not an
            // earlier one.
            viewClickableArea.setOnClickListener {
                onItemClick(facetItem)
            }

            textViewTitle.text = facetItem.uiCaption

            // The checkbox is only a mirror of the state. Any change has to come through
            // onItemClick and a later rebind.
            checkbox.isChecked = facetItem.selectedByUser
        }
    }
}
