/*
 * Binds a range answer: it sets the slider's limits and starting bounds from the answer's first
 * RangeFilter and reports each change together with the answer. Title and hint are null and the
 * hint callback does nothing, so no base bind is needed.
 */
package ru.belmevo.catalog.presentation.guide

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate
import app.catalog.AttributeFilter
import app.catalog.GuideFacetGroup
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemGuideAnswerRangeBinding

internal class RangeGuideAnswerViewHolder(
    parent: ViewGroup,
    private val onRangeChange: (GuideFacetGroup, Int, Int) -> Unit,
) : GuideAnswerViewHolder(parent.inflate(R.layout.item_guide_answer_range), {}) {

    override val titleView: TextView? get() = null
    override val hintImageView: ImageView? get() = null

    private val binding by viewBinding(ItemGuideAnswerRangeBinding::bind)

    override fun bind(answer: GuideFacetGroup, userAnswers: List<GuideViewModel.UserAnswer>) {
        // Takes the first range facet among all user answers. With facets [none, 10..50] the
        // slider starts at 10..50, and a missing end falls back to the preselected value.
        val valueFilter = userAnswers
            .map { userAnswer -> userAnswer.facets }
            .flatten()
            .firstOrNull { facet -> facet.rangeValue != null }

        (answer.filters?.firstOrNull { filter -> filter is AttributeFilter.RangeFilter } as AttributeFilter.RangeFilter?)?.let { rangeFilter ->
            binding.root.apply {
                bindRange(
                    minValue = rangeFilter.minimum,
                    maxValue = rangeFilter.maximum,
                    currentFrom = valueFilter?.rangeValue?.from ?: rangeFilter.preselectedMin,
                    currentTo = valueFilter?.rangeValue?.to ?: rangeFilter.preselectedMax,
                )
                // Replaced on each bind so that changes name the current answer. The label makes
                // the call reach the holder's callback, not the view's property of the same name.
                onRangeChange = { from, to -> this@RangeGuideAnswerViewHolder.onRangeChange(answer, from, to) }
            }
        }
    }
}
