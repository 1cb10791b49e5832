/*
 * Shifts each pager page against its scroll offset to give a parallax effect.
 */
package app.main.sectionbanner

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class ParallaxPageTransformer(
    private val translationFactor: Float,
) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // With a factor of 100, a page at position 0.5 gets translationX -50.
        page.translationX = position * -translationFactor
    }
}
