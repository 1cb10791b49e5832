/*
 * Holds one photo item view built from the photo layout and forwards every scale change reported
 * by its root view to the listener given at construction.
 */
package ru.belmevo.catalog.presentation.mediaviewer.media

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ViewHelpers
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemMediaPhotoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class MediaPhotoViewHolder(parent: ViewGroup, private val scaleListener: (Float) -> Unit) : RecyclerView.ViewHolder(
    ViewHelpers.getChildView(parent, "parent", scaleListener, "scaleListener", parent, R.layout.item_media_photo)
) {

    val binding by viewBinding(ItemMediaPhotoBinding::bind)

    init {
        // Only the scale factor is passed on; the other two callback values are dropped.
        binding.root.setOnScaleChangeListener { scaleFactor, _, _ -> scaleListener.invoke(scaleFactor) }
    }
}
