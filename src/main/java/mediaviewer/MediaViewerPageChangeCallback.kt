/*
 * Reacts to a page change in the media viewer. It shows the new item and resets zoom to 1. It
 * pauses every other bound video page and restarts the video on the selected one, working entirely
 * on the given fragment's state.
 */
package mediaviewer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.view2.getChildOrThrow
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment
import ru.belmevo.catalog.presentation.mediaviewer.media.MediaVideoViewHolder

internal class MediaViewerPageChangeCallback(
    private val fragment: MediaViewerFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        fragment.apply {
            showItem(position, true)
            zoomScale = 1.0f

            if (view != null) {
                binding.recyclerViewImages.visibility = View.VISIBLE
            }

            val count = viewerAdapter.itemCount
            // Positions with no holder currently laid out give null from the safe cast and are
            // skipped, so only bound videos get paused.
            for (i in 0 until count) {
                val item = viewerAdapter.getItemAt(i)
                if (i != position && item is MediaContentItem.Video) {
                    ((binding.viewPager.getChildOrThrow(0) as RecyclerView)
                        .findViewHolderForAdapterPosition(i) as? MediaVideoViewHolder)?.let {
                        it.binding.productVideoView.pause()
                    }
                }
            }

            (binding.viewPager.getChildOrThrow(0) as RecyclerView)
                .findViewHolderForAdapterPosition(position)
                ?.let { viewHolder ->
                    if (viewHolder !is MediaVideoViewHolder) {
                        return@let
                    }
                    // Playback restarts from the beginning rather than resuming. When the pager
                    // has no holder for the selected position yet, the adapter is told the item
                    // changed so it gets bound.
                    viewHolder.binding.productVideoView.playFromStart()
                } ?: viewerAdapter.notifyItemChanged(position)
        }
    }
}
