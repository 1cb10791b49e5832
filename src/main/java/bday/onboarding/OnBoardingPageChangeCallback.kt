/*
 * Reacts to each pager scroll: shows the button only before the second-to-last page, cross-fades
 * two images by the scroll offset, and records a new page index on the fragment so it can refresh
 * its left image.
 */
package bday.onboarding

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.bday.databinding.BdayFragmentOnBoardingBinding as PagerScreenBinding
import ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment

/**
 * Change a view states based on page position.
 */
class OnBoardingPageChangeCallback(
    private val fragment: BDayOnBoardingFragment,
    private val binding: PagerScreenBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val fab = fragment.binding.fab
        // With 5 pages the limit is 3, so the button is visible on pages 0–2 and on page 3 only at
        // zero offset; with no adapter the limit is -2, so it stays hidden.
        val isFABVisible =
            (position < (fragment.pagerAdapter?.itemCount ?: 0).minus(2)
                    || position == (fragment.pagerAdapter?.itemCount ?: 0).minus(2) && positionOffsetPixels == 0)
        if (isFABVisible) fab.show() else fab.hide()

        binding.imageView.alpha = 1 - positionOffset
        binding.secondImageView.alpha = positionOffset

        // Update image by current page position
        if (fragment.currentPageIndex == null || position != fragment.currentPageIndex) {
            fragment.currentPageIndex = position
            fragment.updateLeftImage(position)
        }
    }


}
