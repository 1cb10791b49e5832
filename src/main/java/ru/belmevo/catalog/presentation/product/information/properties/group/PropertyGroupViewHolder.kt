/*
 * Displays one property group as an optional title above a nested list of its values. Each holder
 * creates its inner adapter and spacing decoration once, and every bind hands the group's values
 * to that same adapter.
 */
package ru.belmevo.catalog.presentation.product.information.properties.group

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import product.properties.adapter.PropertyAdapter
import ru.belmevo.catalog.data.model.ProductCharacteristicsGroup
import ru.belmevo.catalog.databinding.ItemProductPropertyGroupBinding
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class PropertyGroupViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_product_property_group)) {

    val binding: ItemProductPropertyGroupBinding by viewBinding(ItemProductPropertyGroupBinding::bind)
    val propertyAdapter: PropertyAdapter = PropertyAdapter()

    /**
     * This runs once per holder, so the spacing decoration is not added again when the holder is
     * rebound.
     */
    init {
        binding.recyclerViewProductProperties.adapter = propertyAdapter
        binding.recyclerViewProductProperties.addSectionDecoration(R.dimen.product_property_row_space)
    }

    fun bind(item: ProductCharacteristicsGroup) {
        // The group title is shown only when the group has a name
        val hasName = !item.name.isNullOrEmpty()
        binding.textViewPropertyGroupName.isVisible = hasName
        // When the title is hidden, a recycled row keeps its old text, but that text is not
        // visible.
        if (hasName) {
            binding.textViewPropertyGroupName.text = item.name
        }
        propertyAdapter.submitList(item.values)
    }
}
