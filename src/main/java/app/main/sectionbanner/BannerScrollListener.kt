/*
 * Forwards a pager's page selections and reports whether its scrolling is in progress.
 */
package app.main.sectionbanner

import androidx.viewpager2.widget.ViewPager2

class BannerScrollListener(
    private val onPageSelected: (Int) -> Unit,
    private val onDraggingChanged: (Boolean) -> Unit
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Any non-idle state counts as dragging, so settling reports true as well.
        val isDragging = state != ViewPager2.SCROLL_STATE_IDLE
        onDraggingChanged(isDragging)
    }
}
