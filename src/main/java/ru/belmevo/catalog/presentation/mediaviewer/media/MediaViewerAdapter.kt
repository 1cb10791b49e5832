/*
 * Shows photo and video items in a recycler list that repeats its item list, mapping each position
 * back to an item by remainder. The view type is the layout id of the item's kind, and holder
 * creation picks the holder class by that id. Binding loads photos with zoom off until the image
 * arrives, and gives videos a click command and a player source.
 */
package ru.belmevo.catalog.presentation.mediaviewer.media

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.video.VideoClickCommand
import app.videoplayer.MediaSourceUtil
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.commonui.extensions.load
import ui.adapter.BaseListAdapter

class MediaViewerAdapter(
    private val mediaSourceUtil: MediaSourceUtil
) : BaseListAdapter<MediaContentItem, RecyclerView.ViewHolder>() {

    /**
     * Captured when a photo holder is created, so set it before the list creates holders; later
     * changes do not reach existing holders.
     */
    var scaleListener: (scaleFactor: Float) -> Unit = {}
    var onVideoClick: (item: MediaContentItem.Video) -> Unit = {}

    // The list is repeated 20 times; positions wrap around in getItemAt.
    override fun getItemCount(): Int = items.size * 20

    override fun getItemViewType(position: Int): Int = when (getItemAt(position)) {
        is MediaContentItem.Photo -> R.layout.item_media_photo
        is MediaContentItem.Video -> R.layout.item_media_video
    }

    /**
     * With 3 items, position 7 maps to index 1. An empty list makes the count zero, so the list
     * never reaches this.
     */
    fun getItemAt(position: Int) = items[position % items.size]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MediaPhotoViewHolder -> {
                with((getItemAt(position) as MediaContentItem.Photo)) {
                    holder.binding.root.apply {
                        // Zoom stays off until the image has loaded, so the placeholder can't be
                        // zoomed.
                        setZoomable(false)
                        load(
                            url = getPreviewUrl(),
                            placeHolder = R.drawable.placeholder_default,
                            onSuccess = {
                                setZoomable(true)
                            }
                        )
                    }
                }
            }

            is MediaVideoViewHolder -> {
                with((getItemAt(position) as MediaContentItem.Video)) {
                    holder.binding.productVideoView.apply {
                        actionListener = VideoClickCommand(holder, this@with)
                        bind(
                            mediaSourceUtil = holder.mediaSourceUtil,
                            videoMediaContent = this@with,
                            playWhenReady = true
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_media_video -> MediaVideoViewHolder(parent, onVideoClick, mediaSourceUtil)
        else -> MediaPhotoViewHolder(parent, scaleListener)
    }
}
