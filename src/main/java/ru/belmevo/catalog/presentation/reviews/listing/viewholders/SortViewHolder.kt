/*
 * Binds one row in a list of sort options: it shows the option's name, marks the selected option,
 * and hands the whole option to the click callback when the row is tapped.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import androidx.core.view.isVisible
import databinding.ItemSortBinding
import kz.belmevo.android.app.R
import app.catalog.Sort as SortOption
import by.kirich1409.viewbindingdelegate.viewBinding

class SortViewHolder(
    parent: ViewGroup,
    private val onSortClickListener: (SortOption) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_sort)) {

    private val binding by viewBinding(ItemSortBinding::bind)

    /** Shows the sort's name and a mark on the current one; a tap picks it. */
    fun bind(sort: SortOption) {
        binding.sortNameView.text = sort.name
        binding.imageViewSelectedSort.isVisible = sort.isSelected
        // Replaced on every bind, so a recycled row always reports the option it currently shows.
        itemView.setOnClickListener { onSortClickListener(sort) }
    }
}
