/*
 * A square photo tile whose side is fixed when it is created. Binding loads the URL, sets a click
 * handler that reports the tile's adapter position, and shows or hides a "+N" overlay.
 */
package ru.belmevo.catalog.presentation.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemUserPhotoBinding
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class UserPhotoViewHolder(
    parent: ViewGroup,
    overlayFrameSize: Int,
    private val onPhotoClick: (Int) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_user_photo, parent, false)
) {
    private val binding by viewBinding(ItemUserPhotoBinding::bind)

    /**
     * Width and height both take overlayFrameSize, so every tile is square, and a size of 0 gives
     * an invisible tile.
     */
    init {
        with(binding.root) {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width = overlayFrameSize
                height = overlayFrameSize
            }
        }
    }

    fun bind(photo: String, otherPhotoCount: Int?) {
        bindPhotoUserUrl(photo)
        bindPhotoUserClickListener()
        bindTextViewOtherPhoto(otherPhotoCount)
    }

    private fun bindPhotoUserUrl(url: String) {
        binding.imageView.load(url, null, 2131231834)
    }

    private fun bindPhotoUserClickListener() = with(binding) {
        viewClickableArea.setOnClickListener {
            // The position is read at click time, not at bind time. RecyclerView gives NO_POSITION
            // (-1) if the holder is no longer bound to an item.
            onPhotoClick.invoke(bindingAdapterPosition)
        }
    }

    private fun bindTextViewOtherPhoto(otherPhotoCount: Int?) {
        binding.textViewOtherPhoto.apply {
            isVisible = otherPhotoCount != null
            // The text is always set. A null count gives a hidden "+0", and a count of 3 gives
            // "+3".
            text = String.format("+%d", otherPhotoCount ?: 0)
        }
    }
}
