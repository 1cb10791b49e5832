/*
 * Binds media items to photo or video preview holders and outlines whichever item equals
 * selectedItem. The view type picks the holder class, and binding then casts the item to the
 * matching subtype. Each holder captures onItemClick when it is created, so reassigning it later
 * only reaches holders made after that.
 */
package ru.belmevo.catalog.presentation.mediaviewer.preview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.commonui.extensions.load
import ui.adapter.BaseListAdapter

class PreviewsViewerAdapter : BaseListAdapter<MediaContentItem, RecyclerView.ViewHolder>() {

    /**
     * Matched with ==, so any item that compares equal counts as selected; assigning this does not
     * rebind rows by itself.
     */
    var selectedItem: MediaContentItem? = null
    var onItemClick: (Int) -> Unit = {}

    // Layout ids serve as view types; anything but the video layout gets a photo holder
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MediaContentItem.Photo -> R.layout.item_media_photo
        is MediaContentItem.Video -> R.layout.item_video_viewer_preview
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val placeholder = R.drawable.img_product_placeholder_small
        when (holder) {
            is PreviewVideoViewHolder -> {
                val item = getItem(position) as MediaContentItem.Video
                val selected = getItem(position) == selectedItem
                holder.binding.imageViewPreview.apply {
                    load(item.getPreviewUrl(), placeHolder = placeholder)
                    // Setting 0f for unselected rows clears the stroke that a recycled holder may
                    // still show from an earlier selected item.
                    strokeWidth = if (selected) holder.strokeSize else 0f
                }
            }
            is PreviewPhotoViewHolder -> {
                val item = getItem(position) as MediaContentItem.Photo
                val selected = getItem(position) == selectedItem
                holder.binding.imageView.apply {
                    load(item.getPreviewUrl(), placeHolder = placeholder)
                    strokeWidth = if (selected) holder.strokeSize else 0f
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when (type) {
            R.layout.item_video_viewer_preview -> PreviewVideoViewHolder(parent, onItemClick)
            else -> PreviewPhotoViewHolder(parent, onItemClick)
        }
    }
}
