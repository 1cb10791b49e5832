/*
 * Multi-choice answer row: the base bind sets the title and hint, a tap on the clickable area
 * reports the answer, and the checkbox shows whether the answer is already chosen.
 */
package ru.belmevo.catalog.presentation.guide

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate
import app.catalog.GuideFacetGroup
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemGuideAnswerSeveralBinding

internal class SeveralGuideAnswerViewHolder(
    parent: ViewGroup,
    onHintClick: (GuideFacetGroup) -> Unit,
    val onItemClick: (GuideFacetGroup) -> Unit,
) : GuideAnswerViewHolder(parent.inflate(R.layout.item_guide_answer_several), onHintClick) {

    private val binding by viewBinding(ItemGuideAnswerSeveralBinding::bind)

    override val titleView: TextView = binding.textViewTitle
    override val hintImageView: ImageView = binding.imageViewHint

    override fun bind(answer: GuideFacetGroup, userAnswers: List<GuideViewModel.UserAnswer>) = with(binding) {
        super.bind(answer, userAnswers)
        // The tap does not toggle the checkbox; it changes only when bind runs again with new
        // userAnswers.
        viewClickableArea.setOnClickListener { onItemClick(answer) }
        // Checked if any user answer shares this id: answers with ids 3 and 7 check the row with
        // id 7.
        checkbox.isChecked = userAnswers.any { userAnswer -> userAnswer.answer.id == answer.id }
    }
}
