/*
 * Shows one quiz answer as a text-only card. Like the image variant, it inflates its layout
 * without attaching it to the parent and passes the click callback to the base holder. It only
 * supplies the card root and text view from its binding, so all binding logic comes from the
 * inherited bindAnswer.
 */
package ru.belmevo.bday.presentation.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.quiz.ui.AnswerViewHolder2 as AnswerViewHolder
import com.google.android.material.card.MaterialCardView
import databinding.BdayItemQuestionAnswerTextBinding
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Answer
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionAnswerTextViewHolder(
    parent: ViewGroup,
    onItemClick: (Answer) -> Unit
) : AnswerViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.bday_item_question_answer_text, parent, false),
    onItemClick
) {

    private val binding by viewBinding(BdayItemQuestionAnswerTextBinding::bind)

    override val cardView: MaterialCardView get() = binding.root

    override val textView: TextView get() = binding.textViewQuestionAnswer
}
