/*
 * Turns ViewPager2 page selections into single-step swipes on the page indicator, judging
 * direction against the last selected position.
 */
package app.ui.pageindicator

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator

class PageIndicatorPageListener(
    val indicator: PageIndicator
) : ViewPager2.OnPageChangeCallback() {

    var lastPosition = 0

    override fun onPageSelected(position: Int) {
        // Only the direction counts: going from 0 to 3 calls swipeNext once, and selecting the
        // current page again does nothing. Because the last position starts at 0, selecting page 0
        // first has no effect.
        if (position != lastPosition) {
            if (lastPosition < position) {
                indicator.swipeNext()
            } else {
                indicator.swipePrevious()
            }
        }

        lastPosition = position
    }
}
