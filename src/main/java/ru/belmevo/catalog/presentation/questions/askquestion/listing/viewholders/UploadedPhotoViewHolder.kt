/*
 * Renders one picked photo tile from a PhotoUploadItem.UploadedPhoto: loads the local file as an
 * image, shows a spinner or a reload icon according to upload status, and sends reload and delete
 * taps to the constructor callbacks.
 */
package ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import androidx.core.view.isVisible
import ru.belmevo.commonui.extensions.load
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadStatus
import databinding.ItemUploadedPhotoBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import by.kirich1409.viewbindingdelegate.viewBinding

class UploadedPhotoViewHolder(
    parent: ViewGroup,
    val onDeleteClicked: (position: Int) -> Unit,
    val onReloadClicked: (data: PhotoUploadItem.UploadedPhoto) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_uploaded_photo)) {

    val binding by viewBinding(ItemUploadedPhotoBinding::bind)

    /** Shows the picked photo with its upload state: a failed upload offers a reload; delete removes it. */
    fun bind(photo: PhotoUploadItem.UploadedPhoto) {
        // The file is converted to a file: URI string for the shared load extension.
        binding.imageViewPhoto.load(photo.file.toURI().toString())
        // Only UPLOADING shows the progress bar and only FAILURE shows reload, so any other status
        // hides both.
        binding.progressBar.isVisible = photo.status == PhotoUploadStatus.UPLOADING
        binding.imageViewReload.isVisible = photo.status == PhotoUploadStatus.FAILURE
        binding.imageViewReload.setOnClickListener { onReloadClicked(photo) }
        // The position is read at tap time rather than at bind time, so it reflects later moves,
        // but it can be RecyclerView.NO_POSITION once the holder is detached from its adapter.
        binding.imageViewDelete.setOnClickListener { onDeleteClicked(bindingAdapterPosition) }
    }
}
