/*
 * Shrinks neighbouring pages and shifts them by their distance from the centre; pages more than
 * one page away are left untouched.
 */
package app.miravan

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import kotlin.math.abs

internal class DashboardPageTransformer(
    private val baseOffset: Int,
    private val distanceFactor: Int,
    private val dashboardFragment: MiraVanFragment
) : ViewPager2.PageTransformer {

    @Suppress("MagicNumber")
    override fun transformPage(page: View, position: Float) {
        if (position in -1.0f..1.0f) {
            // E.g. at position 0.5, scale is 1 − 0.29 = 0.71 and the page moves left by half of
            // (baseOffset + distanceFactor/2).
            val distance = baseOffset + distanceFactor * abs(position)
            page.translationX = distance * -position
            page.scaleY = 1 - abs(position) * 0.58f
            page.scaleX = 1 - abs(position) * 0.58f
        }
    }

}
