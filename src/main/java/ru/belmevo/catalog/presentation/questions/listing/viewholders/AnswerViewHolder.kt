/*
 * Fills one answer card in a RecyclerView list: the holder inflates its layout from the parent,
 * reaches views through a view-binding delegate, and bind writes the model's values using the
 * injected date formatter.
 */
package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import tracker.DateFormatter
import androidx.core.view.isVisible
import app.catalog.Answer
import html.getSpannedText
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemAnswerCardBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class AnswerViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_answer_card)) {

    private val binding by viewBinding(ItemAnswerCardBinding::bind)

    /** Shows the answer's author, date (when it has one) and text. */
    fun bind(answer: Answer) {
        binding.textViewAuthorName.text = answer.author.name
        // Visibility is set on every bind, because a recycled holder may still show a date from an
        // earlier answer.
        binding.textViewDate.isVisible = answer.createdAt != null
        answer.createdAt?.let { binding.textViewDate.text = dateFormatter.longDateFormatter.format(it) }
        binding.textViewAnswer.text = answer.text.getSpannedText()
    }
}
