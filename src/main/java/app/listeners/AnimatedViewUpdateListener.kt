/*
 * Applies each frame of a ValueAnimator to a view chosen by kind: 0 hands the animator to a
 * PulseView, 2 stores the animated Int on a PageIndicator and redraws it, and 1 or any other kind
 * moves a footer vertically by that Int.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.View
import ru.belmevo.renlatra.presentation.views.PulseView
import ru.belmevo.catalog.presentation.product.views.ProductCartFooterView
import ru.belmevo.commonui.presentation.views.pageindicator.PageIndicator
import ru.belmevo.cydero.presentation.egc.views.EgcCreateFooterView

class AnimatedViewUpdateListener(
    val kind: Int,
    val view: View,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> (view as PulseView).updateSmallRays(animation)
            1 -> (view as ProductCartFooterView).setTranslationY((animation.animatedValue as Int).toFloat())
            2 -> (view as PageIndicator).apply {
                animationValue = animation.animatedValue as Int
                invalidate()
            }
            else -> (view as EgcCreateFooterView).setTranslationY((animation.animatedValue as Int).toFloat())
        }
    }
}
