/*
 * Shows one quiz answer as a card with text and an image. The constructor inflates its own layout
 * from the parent and hands it, with the click callback, to AnswerViewHolder2; the overridden
 * properties expose this layout's card and text view to the base class. bind lets the base bind
 * first with the selection flag, then loads the answer's image URL.
 */
package ru.belmevo.game.presentation.quiz

import android.view.ViewGroup
import android.widget.TextView
import app.quiz.ui2.AnswerViewHolder2
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate as getChildView
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Answer
import ru.belmevo.game.databinding.GameItemQuestionAnswerImageAndTextBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionAnswerImageAndTextViewHolder(
    parent: ViewGroup,
    onItemClick: (Answer) -> Unit
) : AnswerViewHolder2(
    containerView = parent.getChildView(
        R.layout.game_item_question_answer_image_and_text
    ),
    onItemClick = onItemClick
) {

    private val binding by viewBinding(GameItemQuestionAnswerImageAndTextBinding::bind)

    override val cardView: MaterialCardView
        get() = binding.root
    override val answerTextView: TextView
        get() = binding.textViewQuestionAnswer

    override fun bind(
        item: Answer,
        isAnswerSelected: Boolean
    ) {
        super.bind(item, isAnswerSelected)
        // The placeholder drawable is passed along with the URL for the image view.
        binding.imageViewQuestionAnswer.load(item.imageUrl, R.drawable.game_img_question_answer_placeholder)
    }
}
