package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.inflate
import app.factory2.DateFormatter
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemAnswerCardBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Row for item_answer_card. The binding is looked up on the inflated itemView when first used.
 */
class AnswerViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_answer_card)) {

    private val binding by viewBinding(ItemAnswerCardBinding::bind)
}
