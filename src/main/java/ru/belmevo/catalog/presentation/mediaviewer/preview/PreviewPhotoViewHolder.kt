/*
 * Inflates one photo thumbnail for the media viewer's preview strip and reports taps as a
 * position. It also caches the pixel stroke width that the adapter draws around the selected
 * thumbnail.
 */
package ru.belmevo.catalog.presentation.mediaviewer.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemPhotoViewerPreviewBinding

class PreviewPhotoViewHolder(
    parent: ViewGroup,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_photo_viewer_preview, parent, false)
) {

    val binding by viewBinding(ItemPhotoViewerPreviewBinding::bind)

    val strokeSize by lazy {
        binding.root.resources.getDimension(R.dimen.photo_viewer_selected_stroke_width)
    }

    init {
        // The position is read at tap time, so moves made after binding still count; it can be
        // NO_POSITION (-1) while detached.
        binding.root.setOnClickListener { onItemClick(absoluteAdapterPosition) }
    }
}
