/*
 * Turns a refresh signal into a video click: each onRefresh call passes the stored video to the
 * stored view holder's onVideoClick.
 */
package app.media.video

import catalog.product.ui.ProductRefreshListener
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.mediaviewer.media.MediaVideoViewHolder

class VideoClickCommand(
    private val viewHolder: MediaVideoViewHolder,
    private val video: MediaContentItem.Video
) : ProductRefreshListener {

    override fun onRefresh() = viewHolder.onVideoClick(video)
}
