/*
 * Draws a single-choice guide answer with a title, a hint icon and a radio button. The base
 * GuideAnswerViewHolder gets the hint handler and the title and hint views from this class. bind
 * runs the base bind first, then sets up the row click and the radio state.
 */
package ru.belmevo.catalog.presentation.guide

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemGuideAnswerOneBinding
import kz.belmevo.android.app.R
import app.catalog.GuideFacetGroup
import ui.viewbinding.ViewBindingDelegate

internal class OneGuideAnswerViewHolder(
    parent: ViewGroup,
    onHintClick: (GuideFacetGroup) -> Unit,
    private val onItemClick: (GuideFacetGroup) -> Unit,
) : GuideAnswerViewHolder(
    parent.inflate(R.layout.item_guide_answer_one),
    onHintClick,
) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemGuideAnswerOneBinding.bind(viewHolder.itemView)
    }

    override val titleView: TextView = binding.textViewTitle

    override val hintImageView: ImageView = binding.imageViewHint

    override fun bind(answer: GuideFacetGroup, userAnswers: List<GuideViewModel.UserAnswer>) {
        super.bind(answer, userAnswers)
        // Reassigned on each bind so the click reports the answer that is bound now.
        binding.viewClickableArea.setOnClickListener {
            onItemClick(answer)
        }
        // Checked when any user answer has this answer's id. For example, user answers with ids 3
        // and 7 check only rows 3 and 7.
        binding.radioButton.isChecked = userAnswers.any { it.answer.id == answer.id }
    }
}
