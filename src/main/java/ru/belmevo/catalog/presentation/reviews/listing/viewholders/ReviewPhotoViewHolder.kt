package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemReviewPhotoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Inflates item_review_photo; onPhotoClicked is held for the holder's lifetime and takes a String
 * argument.
 */
internal class ReviewPhotoViewHolder(
    parent: ViewGroup,
    private val onPhotoClicked: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_review_photo)) {
    private val binding by viewBinding(ItemReviewPhotoBinding::bind)
}
