/*
 * Keeps the promo codes view model's selected tab in step with ViewPager2 swipes and forwards only
 * real page changes.
 */
package app.promocodes

import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment
import ru.belmevo.profile.presentation.promocodes.models.PromoCodeTabMode

class PromoCodesPageChangeCallback(private val promoCodesFragment: PromoCodesFragment) :
    ViewPager2.OnPageChangeCallback() {
    /**
     * Starts at 0, so the initial selection of page 0 does not call setTabMode.
     */
    private var currentPosition = 0

    override fun onPageSelected(position: Int) {
        if (currentPosition != position) {
            promoCodesFragment.viewModel.setTabMode(
                if (position == 0) PromoCodeTabMode.PROMO_CODES else PromoCodeTabMode.BONUSES
            )
            currentPosition = position
        }
    }
}
