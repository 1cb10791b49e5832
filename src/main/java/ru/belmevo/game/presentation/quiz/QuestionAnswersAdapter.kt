/*
 * Lists a question's answers and tracks a single selected answer by position. Every row uses the
 * holder chosen by answersType, and each holder reports taps through onItemClick.
 */
package ru.belmevo.game.presentation.quiz

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.adapter.BaseListAdapter
import app.quiz.ui2.AnswerViewHolder2
import ru.belmevo.game.data.model.Answer

class QuestionAnswersAdapter : BaseListAdapter<Answer, RecyclerView.ViewHolder>() {

    var answersType = AnswersType.TEXT
    var selectedPosition = -1
    /**
     * With selectedPosition 2 and a tap on the answer at index 0, selectedPosition becomes 0 and
     * rows 2 and 0 are redrawn, so the old highlight clears.
     */
    val onItemClick: (Answer) -> Unit = { answer ->
        val prevPosition = selectedPosition
        selectedPosition = items.indexOf(answer)
        if (prevPosition != -1) notifyItemChanged(prevPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * Every row gets the same view type, so changing answersType switches the layout for the whole
     * list.
     */
    override fun getItemViewType(position: Int): Int = answersType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as AnswerViewHolder2).bind(getItem(position), selectedPosition == position)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        AnswersType.TEXT.ordinal -> QuestionAnswerTextViewHolder(parent, onItemClick)
        AnswersType.IMAGE_AND_TEXT.ordinal -> QuestionAnswerImageAndTextViewHolder(parent, onItemClick)
        else -> error("Unsupported view type")
    }
}
