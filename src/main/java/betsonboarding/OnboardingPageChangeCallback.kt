package betsonboarding

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment
import startflow.BetsFragmentOnboardingBinding

/** The onboarding pager's scroll: the next button hides on the last page, the pictures cross-fade, the left picture follows the page. */
class OnboardingPageChangeCallback(
    private val fragment: BetsOnboardingFragment,
    private val binding: BetsFragmentOnboardingBinding,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val count = fragment.pagerAdapter?.itemCount ?: 0
        with(binding.floatingActionButtonNextPage) {
            if (position < count - 2 || (position == count - 2 && positionOffsetPixels == 0)) show() else hide()
        }
        binding.imageViewLeft.alpha = 1 - positionOffset
        binding.imageViewRight.alpha = positionOffset
        if (fragment.currentPage != position) {
            fragment.currentPage = position
            fragment.updateLeftImage(position)
        }
    }
}
