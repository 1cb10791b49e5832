package ru.belmevo.catalog.presentation.products.quickfilter.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.factory2.ValviNixFilterManager
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.databinding.ItemQuickFilterBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * The layout comes from item_quick_filter inflated into parent; both callbacks take a FacetGroup.
 */
class QuickFilterViewHolder(
    parent: ViewGroup,
    private val valviNixFilterManager: ValviNixFilterManager,
    val onItemClick: (FacetGroup) -> Unit,
    private val onResetClick: (FacetGroup) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_quick_filter)) {
    /**
     * The binding is taken from the view passed to the superclass constructor.
     */
    private val binding: ItemQuickFilterBinding by viewBinding(ItemQuickFilterBinding::bind)

    /**
     * Shows the group's caption (with the number of chosen values), the shop mark of the in-store
     * group and, once a value is chosen, the reset button. A tap on the chip opens the group.
     */
    fun bind(facetGroup: FacetGroup) {
        val selectedCount = facetGroup.countSelectedValues()
        binding.root.isSelected = selectedCount > 0
        binding.textViewQuickFilterTitle.text = if (selectedCount > 0) {
            itemView.context.getString(R.string.products_quick_filter_title_count, facetGroup.caption, selectedCount)
        } else {
            facetGroup.caption
        }
        binding.imageViewQuickFilterStore.isVisible = valviNixFilterManager.isValviNixFacet(facetGroup)
        binding.imageViewQuickFilterReset.isVisible = selectedCount > 0
        binding.imageViewQuickFilterReset.setOnClickListener { onResetClick(facetGroup) }
        binding.root.setOnClickListener { onItemClick(facetGroup) }
    }
}
