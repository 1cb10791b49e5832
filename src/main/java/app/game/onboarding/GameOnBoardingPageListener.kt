/*
 * Reacts to onboarding pager scrolling by showing or hiding the next-page button and cross-fading
 * two images by scroll offset. It also tells the fragment when the visible page changes. It reads
 * the fragment's adapter and currentPage and writes currentPage back.
 */
package app.game.onboarding

import androidx.viewpager2.widget.ViewPager2
import utils.orDefault
import databinding.GameFragmentOnBoardingBinding
import ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment

/**
 * Колбэк прокрутки вьюпейджера онбординга: показывает или скрывает фаб и меняет прозрачность картинок
 */
class GameOnBoardingPageListener(
        val fragment: GameOnBoardingFragment,
        val binding: GameFragmentOnBoardingBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // скрываем фаб последних страницах
        with(fragment.binding.floatingActionButtonNextPage) {
            // With itemCount 5 the threshold is 3: the button shows for positions 0 to 2, and for
            // position 3 only while fully settled (offset pixels 0); any later position hides it.
            if (position < orDefault(0, fragment.pagerAdapter?.itemCount) - 2 ||
                    (position == orDefault(0, fragment.pagerAdapter?.itemCount) - 2 && positionOffsetPixels == 0)) {
                show()
            } else {
                hide()
            }
        }

        // At offset 0.25 the left image has alpha 0.75 and the right image 0.25, so the two always
        // sum to 1.
        binding.imageViewLeft.alpha = 1 - positionOffset
        binding.imageViewRight.alpha = positionOffset
        // обновляем левую картинку при смене страницы
        if (fragment.currentPage != position) {
            fragment.currentPage = position
            fragment.updateLeftImage(position)
        }
    }
}
