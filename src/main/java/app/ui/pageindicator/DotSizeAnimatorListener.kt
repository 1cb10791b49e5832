/*
 * Animator listener that writes each animated value into one dot's size in the page indicator and
 * then redraws the indicator.
 */
package app.ui.pageindicator

import android.animation.ValueAnimator
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator

class DotSizeAnimatorListener(
    val index: Int,
    val indicator: PageIndicator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val dotSizes = indicator.dotSizes
        // An index past the end is skipped: with 5 dots, index 5 writes nothing but still
        // invalidates. The animator must produce Int values, or the cast throws.
        if (index < dotSizes.size) {
            dotSizes[index] = animation.animatedValue as Int
        }

        indicator.invalidate()
    }
}
