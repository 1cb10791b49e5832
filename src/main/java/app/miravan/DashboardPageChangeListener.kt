/*
 * Links the spin ViewPager2 to MiraVanFragment: scroll state toggles spinAnimating and
 * swipe-to-refresh, and page scrolling pans the progress image.
 */
package app.miravan

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.game.presentation.dashboard.MiraVanFragment

internal class DashboardPageChangeListener(
    private val dashboardFragment: MiraVanFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        dashboardFragment.spinAnimating = state != 0
        dashboardFragment.updateSwipeRefreshEnabled()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With one page or none, the divisor below would be zero, so nothing is panned.
        if (dashboardFragment.spinsAdapter.itemCount > 1) {
            val spinsImage: ImageView = dashboardFragment.binding.content.progressImage
            val imageWidth = spinsImage.drawable.intrinsicWidth
            val scrollBy = (positionOffset + position) * (imageWidth -
                dashboardFragment.screenSizeManager.getScreenSize().width)
            // E.g. image 3000, screen 1000, 3 pages: at position 1 with offset 0.5, scrollBy = 1.5
            // × 2000 = 3000, divided by 2 gives scrollX 1500.
            val scrollByMax = scrollBy.toInt() / (dashboardFragment.spinsAdapter.itemCount - 1)
            spinsImage.scrollX = scrollByMax
        }
    }

}
