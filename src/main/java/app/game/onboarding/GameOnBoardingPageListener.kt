package app.game.onboarding

import androidx.viewpager2.widget.ViewPager2
import app.glue.orDefault
import app.viewbinding.PagedToolbarBinding
import ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment

/**
 * Колбэк прокрутки вьюпейджера онбординга: показывает или скрывает фаб и меняет прозрачность картинок
 */
class GameOnBoardingPageListener(
        val fragment: GameOnBoardingFragment,
        val binding: PagedToolbarBinding
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // скрываем фаб последних страницах
        with(fragment.binding.fab) {
            // With 5 pages the fab shows on pages 0–3 and hides once page 3 starts scrolling
            // toward the last page.
            if (position < orDefault(0, fragment.pagerAdapter?.itemCount) - 2 ||
                    (position == orDefault(0, fragment.pagerAdapter?.itemCount) - 2 && positionOffsetPixels == 0)) {
                show()
            } else {
                hide()
            }
        }

        // positionOffset runs 0..1 toward the next page, so the images cross-fade; at 0.25 the
        // alphas are 0.75 and 0.25.
        binding.firstImage.alpha = 1 - positionOffset
        binding.secondImage.alpha = positionOffset
        // обновляем левую картинку при смене страницы
        if (fragment.currentPage != position) {
            // Recording the page first means the update runs once per page, not every scroll
            // frame.
            fragment.currentPage = position
            fragment.updateLeftImage(position)
        }
    }
}
