/*
 * Shows one facet group as a nested list of toggle items and reports each item click together with
 * that group to its owner. The holder keeps one item adapter for its whole life, and each bind
 * replaces that adapter's callbacks and list.
 */
package ru.belmevo.catalog.presentation.filter.adapter.toggle

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.databinding.ItemFilterGroupToggleBinding
import app.theme.addDividerDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import catalog.filter.viewholder.BaseFacetGroupViewHolder

internal class FilterToggleGroupViewHolder(
    parent: ViewGroup,
    private val onSelectItem: (FacetGroup, FacetItem) -> Unit,
    private val onTipClick: (id: String, caption: String) -> Unit
) : BaseFacetGroupViewHolder(
    t0_2.g(parent, R.layout.item_filter_group_toggle)
) {

    private val binding by viewBinding(ItemFilterGroupToggleBinding::bind)
    /**
     * A single adapter per holder is created once and attached in init, so a recycled holder
     * reuses it rather than building a new one.
     */
    private val adapter = FilterToggleItemsAdapter()

    init {
        with(binding.root) {
            addDividerDecoration()
            // The qualified this is needed because inside with(binding.root) a bare adapter would
            // refer to the root view's own adapter property.
            adapter = this@FilterToggleGroupViewHolder.adapter
        }
    }

    override fun bind(facetGroup: FacetGroup) {
        // The lambda captures this bind's facetGroup, so reassigning it on every bind makes a
        // recycled holder report clicks against the group it now shows.
        adapter.onItemClick = { facetItem -> onSelectItem(facetGroup, facetItem) }
        adapter.onTipClick = onTipClick
        // Items are shown with the group's caption and site tip.
        adapter.submitList(
            facetGroup.facetValues.map { facet ->
                facet.copy(
                    uiCaption = facetGroup.caption,
                    siteTip = facetGroup.siteTip
                )
            }
        )
    }
}
