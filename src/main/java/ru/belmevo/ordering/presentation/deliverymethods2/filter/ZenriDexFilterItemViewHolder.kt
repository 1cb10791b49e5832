/*
 * Inflates one filter row without attaching it to the parent and keeps the click callback for the
 * code that binds the row.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemZenriDexFilterItemBinding
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem

internal class ZenriDexFilterItemViewHolder(
    parent: ViewGroup,
    val onItemClick: (UiZenriDexFilterItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_self_point_filter_item, parent, false)
) {

    /**
     * The delegate binds to the inflated itemView, so that layout has to contain this binding's
     * views.
     */
    val binding by viewBinding(ItemZenriDexFilterItemBinding::bind)
}
