/*
 * Shows a facet group as a list row with a title, a count of selected values and an optional tip
 * icon, and forwards row and tip clicks to the constructor callbacks. bind recomputes every
 * visible state from the group each time, and the title style is medium when the group has a
 * selection and regular otherwise.
 */
package ru.belmevo.catalog.presentation.filter.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme.setTextAppearanceAttr
import catalog.filter.viewholder.BaseFacetGroupViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import app.binding4.ItemFilterGroupListBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class FilterListGroupViewHolder(
    parent: ViewGroup,
    private val onItemCLick: (FacetGroup) -> Unit,
    private val onTipClick: (title: String, content: String) -> Unit
) : BaseFacetGroupViewHolder(t0_2.g(parent, R.layout.item_filter_group_list)) {
    private val binding by viewBinding(ItemFilterGroupListBinding::bind)

    init {
        // Makes the cover clickable so it swallows clicks on a disabled group
        binding.viewEnabledCover.setOnClickListener(null)
    }

    override fun bind(facetGroup: FacetGroup) {
        // An empty facetValues list also shows the cover, since any returns false.
        binding.viewEnabledCover.isVisible = !facetGroup.facetValues.any { it.isAvailable }
        binding.textViewTitle.run {
            val attr = if (facetGroup.hasSelectedValues()) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
            setTextAppearanceAttr(attr)
            text = facetGroup.caption
        }
        val selectedValues = facetGroup.countSelectedValues()
        val selectedTextVisible = selectedValues > 0
        binding.textViewSelectedValues.run {
            isVisible = selectedTextVisible
            // The count serves both to pick the plural form and as its format argument, e.g. 3
            // selects the form for 3 and inserts "3".
            text = binding.root
                .resources
                .getQuantityString(R.plurals.filter_selected_value_count_label, selectedValues, selectedValues)
        }

        binding.imageViewTip.isVisible = !facetGroup.siteTip.isNullOrEmpty()
        // Raises the tip icon above its siblings in the parent's drawing order.
        binding.imageViewTip.bringToFront()

        // The tip content falls back to an empty string when siteTip is null.
        binding.imageViewTip.setOnClickListener { onTipClick(facetGroup.caption, facetGroup.siteTip.orEmpty()) }

        binding.viewClickableArea.setOnClickListener { onItemCLick(facetGroup) }
    }
}
