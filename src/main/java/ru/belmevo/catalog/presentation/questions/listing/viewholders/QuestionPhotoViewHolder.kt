/*
 * Shows one question photo as a RecyclerView item and passes its URL to a callback, given at
 * construction, when the item is tapped.
 */
package ru.belmevo.catalog.presentation.questions.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemQuestionPhotoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class QuestionPhotoViewHolder(
    parent: ViewGroup,
    private val onPhotoClicked: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_question_photo)) {

    private val binding by viewBinding(ItemQuestionPhotoBinding::bind)

    /** Loads the photo; a tap opens it. */
    fun bind(photoUrl: String) {
        binding.imageViewPhoto.load(photoUrl)
        // The listener is replaced on each bind, so a recycled holder reports the URL it now
        // shows.
        itemView.setOnClickListener { onPhotoClicked(photoUrl) }
    }
}
