/*
 * ViewPager2 callback that keeps the header's page indicator and video playback in step with the
 * selected page. Positions can run past the item count, so both the new position and the stored
 * one are reduced modulo the item count before they are compared. When they differ, the callback
 * moves the indicator by one dot or wraps it, and stores the position. It then pauses every other
 * bound video page and restarts the video at the new position.
 */
package catalog.product.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.view2.getChildOrThrow
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem
import ru.belmevo.catalog.presentation.product.adapters.ProductVideoViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductHeaderImageView

class ProductMediaPageListener(
    private val view: ProductHeaderImageView
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Last handled position, starting at 0. It is updated only when a selection lands on a
     * different item and the indicator has dots.
     */
    var currentPosition: Int = 0

    override fun onPageSelected(position: Int) {
        val binding = view.binding
        val pageIndicator = binding.pageIndicator
        val pageIndicatorCount = pageIndicator.count
        val itemCount = view.adapter.items.size

        // With no items nothing happens, which also avoids a modulo by zero.
        if (itemCount != 0) {
            val currentIndexInBounds = position % itemCount
            val currentPositionInBounds = currentPosition % itemCount

            if (currentIndexInBounds != currentPositionInBounds && pageIndicatorCount != 0) {
                // Integer division by the dot count groups positions into cycles. With 4 dots,
                // positions 5 and 7 are both in cycle 1, while a move from 3 to 4 crosses from
                // cycle 0 to 1. In that case the indicator steps back 3 times, from the last dot
                // to the first.
                val currentAbsoluteIndex = position / pageIndicatorCount
                val lastAbsoluteIndex = currentPosition / pageIndicatorCount

                if (currentAbsoluteIndex == lastAbsoluteIndex) {
                    // Same cycle: move one dot forward or back
                    if (currentPosition < position) {
                        pageIndicator.selectNext()
                    } else {
                        pageIndicator.selectPrevious()
                    }
                } else if (currentAbsoluteIndex > lastAbsoluteIndex) {
                    // Wrapped forward past the last page: move back to the first dot
                    for (step in 0 until (pageIndicatorCount - 1)) {
                        pageIndicator.selectPrevious()
                    }
                } else {
                    // Wrapped backward past the first page: move on to the last dot
                    for (step in 0 until (pageIndicatorCount - 1)) {
                        pageIndicator.selectNext()
                    }
                }

                currentPosition = position

                // Pause videos that are not at current position
                for (adapterPosition in 0 until view.adapter.itemCount) {
                    val item2 = view.adapter.getItem(adapterPosition)
                    if (adapterPosition != position && item2 is MediaContentItem.Video) {
                        val viewPager = binding.viewPager
                        val recyclerView = viewPager.getChildOrThrow(0) as RecyclerView
                        // Pages that are not bound return a null holder and are skipped by the
                        // safe cast.
                        val viewHolder = recyclerView.findViewHolderForAdapterPosition(adapterPosition)
                        val videoVH = viewHolder as? ProductVideoViewHolder
                        videoVH?.let { it.binding.videoView.pause() }
                    }
                }

                // Play video at new position
                val viewPager = binding.viewPager
                val recyclerView = viewPager.getChildOrThrow(0) as RecyclerView
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is ProductVideoViewHolder) {
                    viewHolder.binding.videoView.playFromStart()
                }
            }
        }
    }
}
