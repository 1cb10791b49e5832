/*
 * Shows one quiz answer as a card with an image and a label. It inflates its own layout without
 * attaching it to the parent, gives the card and text view from that binding to the base holder,
 * and extends binding with an image.
 */
package ru.belmevo.bday.presentation.quiz

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.quiz.ui.AnswerViewHolder2 as AnswerViewHolder
import com.google.android.material.card.MaterialCardView
import databinding.BdayItemQuestionAnswerImageAndTextBinding
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Answer
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionAnswerImageAndTextViewHolder(
    parent: ViewGroup,
    onItemClick: (Answer) -> Unit
) : AnswerViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.bday_item_question_answer_image_and_text, parent, false),
    onItemClick
) {

    val binding by viewBinding(BdayItemQuestionAnswerImageAndTextBinding::bind)

    override val cardView: MaterialCardView get() = binding.root

    override val textView: TextView get() = binding.textViewQuestionAnswer

    override fun bindAnswer(item: Answer, isSelected: Boolean) {
        with(binding) {
            super.bindAnswer(item, isSelected)
            // Loads item.image into the image view and passes the placeholder drawable along with
            // it.
            imageViewQuestionAnswer.load(
                item.image,
                R.drawable.bday_img_question_answer_placeholder
            )
        }
    }
}
