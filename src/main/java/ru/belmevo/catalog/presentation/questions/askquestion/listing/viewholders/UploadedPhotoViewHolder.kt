package ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.inflate
import databinding.ItemUploadedPhotoBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Delete gets the adapter position, while reload gets the photo item itself, so callers handle the
 * two actions differently.
 */
class UploadedPhotoViewHolder(
    parent: ViewGroup,
    val onDeleteClicked: (position: Int) -> Unit,
    val onReloadClicked: (data: PhotoUploadItem.UploadedPhoto) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_uploaded_photo)) {

    val binding by viewBinding(ItemUploadedPhotoBinding::bind)
}
