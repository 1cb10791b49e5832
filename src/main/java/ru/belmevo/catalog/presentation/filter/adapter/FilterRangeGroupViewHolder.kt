/*
 * Binds a facet group whose first value carries a numeric range to a slider, and forwards slider
 * moves and edit-state changes to the constructor callbacks with the group or its id. The title
 * turns medium weight when any value is selected. A cover view shows when the last value is
 * unavailable. A tip icon appears only when the group has a site tip.
 */
package ru.belmevo.catalog.presentation.filter.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import app.theme.setTextAppearanceAttr
import catalog.filter.viewholder.BaseFacetGroupViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.databinding.ItemFilterGroupRangeBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate

class FilterRangeGroupViewHolder(
    parent: ViewGroup,
    private val titleVisible: Boolean,
    private val onRangeChange: (FacetGroup, Int, Int) -> Unit,
    private val onTipClick: (message: String, siteTip: String) -> Unit,
    private val onChangeEditState: (groupId: String) -> Unit,
) : BaseFacetGroupViewHolder(parent.inflate(R.layout.item_filter_group_range)) {

    private val binding by viewBinding { ItemFilterGroupRangeBinding.bind(itemView) }

    init {
        // On Android, setting even a null listener makes the view clickable, so while the cover is
        // visible it takes taps instead of passing them through.
        binding.viewEnabledCover.setOnClickListener(null)
    }

    override fun bind(facetGroup: FacetGroup) {
        with(binding) {
            textViewName.setTextAppearanceAttr(
                if (facetGroup.hasSelectedValues()) R.attr.smUiFontBody2Medium
                else R.attr.smUiFontBody2Regular
            )
            textViewName.text = facetGroup.caption
            textViewName.isVisible = titleVisible
            // Range data comes only from the first value. If that value has no range, this block
            // is skipped and the slider, cover and listeners keep their earlier state.
            facetGroup.facetValues.firstOrNull()?.range?.let { range ->
                viewEnabledCover.isVisible = !facetGroup.facetValues.last().isAvailable
                sliderRangeView.bindRange(range.min, range.max, range.from, range.to)
                // The callbacks are reassigned on every bind so they capture the group now shown,
                // not the one from a reused holder's earlier bind.
                sliderRangeView.onRangeChange = { rangeFrom, rangeTo ->
                    onRangeChange(facetGroup, rangeFrom, rangeTo)
                }
                sliderRangeView.onChangeEditState = {
                    onChangeEditState(facetGroup.facetId)
                }
                root.setOnClickListener { sliderRangeView.requestFocus() }
            }
            imageViewTip.isVisible = !facetGroup.siteTip.isNullOrEmpty()
            // Raises the icon above overlapping siblings so it stays visible and tappable.
            imageViewTip.bringToFront()
            imageViewTip.setOnClickListener {
                onTipClick(facetGroup.caption, facetGroup.siteTip.orEmpty())
            }
        }
    }
}
