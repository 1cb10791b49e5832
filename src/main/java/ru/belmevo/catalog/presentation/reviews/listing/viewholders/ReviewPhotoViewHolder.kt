/*
 * Shows one review photo as a tappable image; the click callback is fixed at construction, and
 * bind supplies the URL that is both loaded and passed on tap.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.catalog.databinding.ItemReviewPhotoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ReviewPhotoViewHolder(
    parent: ViewGroup,
    private val onPhotoClicked: (String) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_review_photo)) {
    val binding by viewBinding(ItemReviewPhotoBinding::bind)

    /** Loads the photo; a tap opens it. */
    fun bind(photoUrl: String) {
        binding.imageViewPhoto.load(photoUrl)
        // The listener is replaced on each bind, so a recycled holder hands over its current URL
        // rather than a stale one.
        itemView.setOnClickListener { onPhotoClicked(photoUrl) }
    }
}
