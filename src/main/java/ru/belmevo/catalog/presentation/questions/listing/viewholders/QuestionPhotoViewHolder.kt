package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemQuestionPhotoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Row for item_question_photo. Its click callback takes a single String, not the whole photo list.
 */
class QuestionPhotoViewHolder(
    parent: ViewGroup,
    private val onPhotoClicked: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_question_photo)) {

    private val binding by viewBinding(ItemQuestionPhotoBinding::bind)
}
