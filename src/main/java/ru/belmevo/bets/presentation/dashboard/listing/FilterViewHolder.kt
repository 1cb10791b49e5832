/*
 * Shows one filter chip whose text and checked state come from a FilterItem, and reports taps to
 * the callback supplied by FiltersAdapter.
 */
package ru.belmevo.bets.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.BetsItemFilterBinding
import kz.belmevo.android.app.R
import bets.model.FilterItem
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * @see FiltersAdapter
 */
internal class FilterViewHolder(
    parent: ViewGroup,
    private val onFilterClickListener: (FilterItem) -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bets_item_filter)) {

    val binding by viewBinding(BetsItemFilterBinding::bind)

    fun bind(item: FilterItem) {
        binding.root.apply {
            text = item.displayedValue
            isChecked = item.isSelected
            // The listener is set anew on each bind, so a recycled chip reports the item it now
            // shows.
            setOnClickListener {
                onFilterClickListener.invoke(item)
            }
        }
    }
}
