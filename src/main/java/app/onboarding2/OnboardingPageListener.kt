package app.onboarding2

import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2
import app.binding5.PagerIndicatorBinding
import ru.belmevo.main.presentation.onboarding.OnboardingFragment

class OnboardingPageListener(
  private val binding: PagerIndicatorBinding,
  private val onboardingFragment: OnboardingFragment
) : ViewPager2.OnPageChangeCallback() {
  public override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    // The pager has settled on a page when the scrolled position is the current item and there is
    // no pixel offset. That page's video resumes and the previous page's video pauses.
    val isScreenOpened = position == binding.pager.currentItem &&
      positionOffsetPixels == 0
    if (isScreenOpened) {
      onboardingFragment.updateVideoPlayback(position, shouldPause = false)
      // On the first page this passes -1.
      onboardingFragment.updateVideoPlayback(position - 1, shouldPause = true)
    }

    val isAnotherScreenScrolledIntoFocus = positionOffset > 0.5 &&
      position != binding.pager.currentItem
    if (isAnotherScreenScrolledIntoFocus) {
      onboardingFragment.updateVideoPlayback(
        screenPosition = binding.pager.currentItem,
        shouldPause = true
      )
    }

    // For example, resting on page 3 keeps the button shown, while a drag from page 3 or any
    // position of 4 hides it.
    val onLastPage = position >= 3 && (position != 3 || positionOffsetPixels != 0)
    binding.fabNext.isGone = onLastPage
  }

    }
