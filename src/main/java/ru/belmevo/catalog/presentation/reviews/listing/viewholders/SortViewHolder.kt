package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.LayoutInflaterHelper
import databinding.ItemSortBinding
import kz.belmevo.android.app.R
import sorting.SortOption
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Holder for the sort row inflated from item_sort. Its listener receives the chosen SortOption.
 */
class SortViewHolder(
    parent: ViewGroup,
    private val onSortClickListener: (SortOption) -> Unit
) : RecyclerView.ViewHolder(LayoutInflaterHelper.inflate(parent, R.layout.item_sort)) {

    private val binding by viewBinding(ItemSortBinding::bind)
}
