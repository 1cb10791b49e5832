/*
 * ViewPager2 callback that drives onboarding video playback and the next button as the user
 * swipes. On each scroll event it tells OnboardingFragment which pages to update and hides fabNext
 * once the pager moves past the fourth page.
 */
package app.onboarding2

import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.main.databinding.FragmentOnboardingBinding
import ru.belmevo.main.presentation.onboarding.OnboardingFragment

internal class OnboardingPageListener(
  private val binding: FragmentOnboardingBinding,
  private val onboardingFragment: OnboardingFragment
) : ViewPager2.OnPageChangeCallback() {
  public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // A page counts as settled when the reported position is the current item and no pixel offset
    // remains. For example, position 2 at offset 0 updates page 2 with false and page 1 with true.
    val isScreenOpened = position == binding.viewPager.currentItem &&
      positionOffsetPixels == 0
    if (isScreenOpened) {
      onboardingFragment.updateVideoPlayback(position, isViewedByUser = false)
      onboardingFragment.updateVideoPlayback(position - 1, isViewedByUser = true)
    }

    val isAnotherScreenScrolledIntoFocus = positionOffset > 0.5 &&
      position != binding.viewPager.currentItem
    if (isAnotherScreenScrolledIntoFocus) {
      onboardingFragment.updateVideoPlayback(
        currentPosition = binding.viewPager.currentItem,
        isViewedByUser = true
      )
    }

    // Position 3 at 0 pixels keeps the button visible, while any offset past 3, or position 4,
    // hides it.
    val onLastPage = position >= 3 && (position != 3 || positionOffsetPixels != 0)
    binding.fabNext.isGone = onLastPage
  }

    }
