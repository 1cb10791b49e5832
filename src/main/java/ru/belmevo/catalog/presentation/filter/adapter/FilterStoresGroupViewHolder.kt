/*
 * Shows a store facet group: a nested list of its values minus the two pickup values, a clickable
 * area that hands the full value list to a picker callback, and a count of shops the user chose.
 * The title and bottom divider visibility is fixed once from titleVisible at construction.
 * Everything else is reapplied on each bind.
 */
package ru.belmevo.catalog.presentation.filter.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme.addDividerDecoration
import app.theme.setTextAppearanceAttr
import catalog.filter.facets.selectedItems
import catalog.filter.viewholder.BaseFacetGroupViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.databinding.ItemFilterGroupStoresBinding
import ru.belmevo.catalog.presentation.filter.list.NestedFacetItemsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate

class FilterStoresGroupViewHolder(
    parent: ViewGroup,
    titleVisible: Boolean,
    onTipClick: (message: String, siteTip: String) -> Unit,
    private val onStoresClick: (List<FacetItem>) -> Unit,
    private val onToggleClick: (FacetGroup, FacetItem) -> Unit,
) : BaseFacetGroupViewHolder(parent.inflate(R.layout.item_filter_group_stores)) {

    private val binding by viewBinding { ItemFilterGroupStoresBinding.bind(itemView) }
    /**
     * The nested adapter is created once per holder. Its tip callback is fixed here, while its
     * toggle callback is replaced on each bind.
     */
    private val nestedAdapter = NestedFacetItemsAdapter().apply {
        this.onTipClick = onTipClick
    }

    init {
        with(binding) {
            recyclerViewNested.adapter = nestedAdapter
            // The decoration is added in init, so repeated binds don't stack extra dividers.
            recyclerViewNested.addDividerDecoration()
            with(binding.textViewBlockTitle) {
                isVisible = titleVisible
            }
            with(binding.viewBottomDivider) {
                isVisible = titleVisible
            }
        }
    }

    override fun bind(facetGroup: FacetGroup) {
        with(binding) {
            textViewBlockTitle.text = facetGroup.caption
            nestedAdapter.onToggleClick = { facetItem ->
                onToggleClick(facetGroup, facetItem)
            }
            // Pickup delivery options are not shown in the nested list
            nestedAdapter.submitList(facetGroup.facetValues.filter { facetItem ->
                facetItem.value != "pickup" && facetItem.value != "pickupWoSupply"
            })
            // The cover shows if any selected value is unavailable, even when others are
            // available.
            viewEnabledCover.isVisible = facetGroup.selectedItems.any { !it.isAvailable }
            viewStoresClickableArea.setOnClickListener {
                // The whole list, pickup values too though they are hidden here: the picker chooses
                // among them (and picks the first with shops when none is selected).
                onStoresClick(facetGroup.facetValues)
            }
            // Gathers the shops under all selected values, treating a null shop list as empty. For
            // example, selected values with shops marked by user [yes, no] and [yes] give a count
            // of 2.
            val shopFacetItems = facetGroup.selectedItems.flatMap { it.availableShops.orEmpty() }
            with(textViewSelectedValues) {
                // With no user-chosen shops the summary is hidden, though its text is still set.
                isVisible = shopFacetItems.count { it.selectedByUser } > 0
                text = root.context.getString(
                    R.string.filter_self_delivery_stores_selected_template,
                    shopFacetItems.count { it.selectedByUser }
                )
                // Reads the visibility just set on the summary line, so this must stay after that
                // assignment.
                textViewStoresTitle.setTextAppearanceAttr(
                    if (isVisible) R.attr.smUiFontBody2Medium else R.attr.smUiFontBody2Regular
                )
            }
        }
    }
}
