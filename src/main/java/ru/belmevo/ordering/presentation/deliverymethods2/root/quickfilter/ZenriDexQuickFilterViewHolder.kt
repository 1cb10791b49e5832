/*
 * Shows one quick-filter item in a recycler row: the item's checked flag sets the selected state,
 * its text becomes the accessibility description, and a tap passes the item to the caller's
 * callback.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.root.quickfilter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate as getChildView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemZenriDexQuickFilterBinding
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The item view comes from item_self_point_quick_filter, so it must match
 * ItemZenriDexQuickFilterBinding.
 */
class ZenriDexQuickFilterViewHolder(
    parent: ViewGroup,
    private val onItemClick: (UiZenriDexFilterItem) -> Unit,
) : RecyclerView.ViewHolder(parent.getChildView(R.layout.item_self_point_quick_filter)) {

    private val binding by viewBinding(ItemZenriDexQuickFilterBinding::bind)

    fun bind(item: UiZenriDexFilterItem) {
        binding.root.isSelected = item.isChecked
        binding.root.contentDescription = item.text
        // Each bind replaces the listener, so a recycled row reports the item it shows now, not an
        // earlier one.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
