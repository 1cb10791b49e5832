/*
 * Row holder for one compared characteristic, showing its name beside its left and right values,
 * which can be hidden while still keeping their space.
 */
package ru.belmevo.catalog.presentation.comparison.listing.viewholders

import android.view.ViewGroup
import androidx.core.view.isInvisible
import comparison.ComparisonCharacteristic
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemComparisonCharacteristicBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class CharacteristicViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_comparison_characteristic)
) {

    private val binding by viewBinding(ItemComparisonCharacteristicBinding::bind)

    fun bind(characteristic: ComparisonCharacteristic, hideValues: Boolean) {
        binding.textViewName.text = characteristic.name
        binding.textViewLeftValue.text = characteristic.leftValue
        binding.textViewRightValue.text = characteristic.rightValue
        // isInvisible keeps both value views in the layout instead of removing them, so the row's
        // layout does not shift when the values are toggled.
        binding.textViewLeftValue.isInvisible = hideValues
        binding.textViewRightValue.isInvisible = hideValues
    }
}
