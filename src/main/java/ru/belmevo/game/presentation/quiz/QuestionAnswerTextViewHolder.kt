/*
 * Shows one quiz answer as a text-only card. The constructor inflates the text layout from the
 * parent and passes it, with the click callback, to AnswerViewHolder2. The overridden properties
 * hand the base class this layout's card and text view, and binding is left entirely to the base
 * class.
 */
package ru.belmevo.game.presentation.quiz

import android.view.ViewGroup
import android.widget.TextView
import app.quiz.ui2.AnswerViewHolder2
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate as getChildView
import ru.belmevo.game.data.model.Answer
import ru.belmevo.game.databinding.GameItemQuestionAnswerTextBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionAnswerTextViewHolder(
    parent: ViewGroup,
    onItemClick: (Answer) -> Unit
) : AnswerViewHolder2(
    containerView = parent.getChildView(
        R.layout.game_item_question_answer_text
    ),
    onItemClick = onItemClick
) {

    private val binding by viewBinding(GameItemQuestionAnswerTextBinding::bind)

    override val cardView: MaterialCardView
        get() = binding.root
    override val answerTextView: TextView
        get() = binding.textViewQuestionAnswer
}
