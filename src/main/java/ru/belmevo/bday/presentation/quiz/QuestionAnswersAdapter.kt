/*
 * Feeds quiz answers to a RecyclerView and tracks one selected row. Every row gets a view type
 * equal to the ordinal of answersType, so the list uses one layout at a time, and
 * onCreateViewHolder maps that ordinal to a holder class. Clicks from the holders go through
 * onItemClick, which updates selectedPosition, and binding compares each position against it.
 */
package ru.belmevo.bday.presentation.quiz

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ui.AnswerViewHolder2 as AnswerViewHolder
import ru.belmevo.bday.data.model.Answer

class QuestionAnswersAdapter : BaseListAdapter<Answer, AnswerViewHolder>() {

    var answersType: AnswersType = AnswersType.TEXT
    var selectedPosition: Int = RecyclerView.NO_POSITION

    // Moves the selection to the clicked answer and refreshes the old and new rows
    val onItemClick: (Answer) -> Unit = { answer ->
        val previousSelectedAnswer = selectedPosition
        selectedPosition = items.indexOf(answer)

        if (previousSelectedAnswer != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousSelectedAnswer)
        }
        notifyItemChanged(selectedPosition)
    }

    override fun getItemViewType(position: Int): Int {
        return answersType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int): AnswerViewHolder =
        when (itemViewType) {
            AnswersType.TEXT.ordinal -> QuestionAnswerTextViewHolder(parent, onItemClick)
            AnswersType.IMAGE_AND_TEXT.ordinal -> QuestionAnswerImageAndTextViewHolder(
                parent,
                onItemClick
            )
            else -> throw IllegalStateException("Unsupported view type")
        }

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = getItem(position)
        // A row shows as selected only when its position equals selectedPosition, so at most one
        // row is selected at a time.
        holder.bindAnswer(answer, selectedPosition == position)
    }
}
