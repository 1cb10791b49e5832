/*
 * Feeds the product media carousel. It repeats the item list LOOP_FACTOR times and maps each
 * position back to a real item by modulo. Videos and images get separate holders, and taps from
 * either are reported together with the full item list.
 */
package ru.belmevo.catalog.presentation.product.adapters

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.videoplayer.MediaSourceUtil
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.commonui.extensions.load

class ProductMediaAdapter(
    private val mediaSourceUtil: MediaSourceUtil
) : BaseListAdapter<MediaContentItem, RecyclerView.ViewHolder>() {

    /**
     * Receives the unrepeated list and the tapped adapter position, which can exceed the list
     * size.
     */
    var onItemClick: (List<MediaContentItem>, Int) -> Unit = { _, _ -> }

    // The item list is repeated so the carousel appears endless
    override fun getItemCount(): Int = items.size * LOOP_FACTOR

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can match on it.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MediaContentItem.Video -> R.layout.item_product_video
        else -> R.layout.item_product_image
    }

    override fun getItem(position: Int): MediaContentItem {
        // Maps a looped position to a real item, e.g. with 3 items and position 7, 7 % 3 = 1 gives
        // the second item.
        return items[position % items.size]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = if (
        viewType == R.layout.item_product_video
    ) {
        ProductVideoViewHolder(parent, { onItemClick(items, it) }, mediaSourceUtil)
    } else {
        ProductImageViewHolder(parent, { onItemClick(items, it) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductImageViewHolder -> {
                // The image is reloaded on each bind because holders are reused across positions.
                holder.binding.rootView.load(getItem(position).getPreviewUrl())
            }

            is ProductVideoViewHolder -> {
                // Returns without binding if the item at this position is not a video.
                val video = getItem(position) as? MediaContentItem.Video ?: return
                holder.binding.videoView.bind(mediaSourceUtil, video, false)
            }
        }
    }

    private companion object {

        /**
         * With 3 items, the carousel has 3 × 20 = 60 positions.
         */
        const val LOOP_FACTOR = 20

    }

}
