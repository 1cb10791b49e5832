/*
 * Row holder for a named group of comparison characteristics, showing the group name above a
 * nested list of its values that is filled through its own adapter.
 */
package ru.belmevo.catalog.presentation.comparison.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.comparison.adapter.CharacteristicAdapter
import comparison.ComparisonCharacteristicsGroup
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemComparisonCharacteristicGroupBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CharacteristicGroupViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_comparison_characteristic_group)
) {

    private val binding by viewBinding(ItemComparisonCharacteristicGroupBinding::bind)
    /**
     * Each holder gets one adapter, attached once in init and refilled on every bind, so a
     * recycled row reuses it.
     */
    private val adapter = CharacteristicAdapter()

    init {
        binding.recyclerViewCharacteristics.adapter = adapter
    }

    fun bind(group: ComparisonCharacteristicsGroup, hideValues: Boolean) {
        binding.textViewGroupName.text = group.name
        adapter.hideValues = hideValues
        adapter.submitList(group.values)
    }
}
