/*
 * Passes each animator frame to one of two views chosen by kind. For kind 0, the animated Float
 * goes into the DefaultTimeBar's E field, and the bar then calls invalidate with its a value. For
 * any other kind, the animated Int becomes the CartFooterView's Y translation.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.google.android.exoplayer2.ui.DefaultTimeBar
import ru.belmevo.ordering.presentation.cart.views.CartFooterView

class ViewAnimatorUpdateListener(
    val kind: Int,
    val target: View,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as DefaultTimeBar

                view.E = animation.animatedValue as Float
                view.invalidate(view.a)
            }
            else -> {
                // The target must really be a CartFooterView and the animator must produce Int
                // values, or these casts throw ClassCastException.
                val view = target as CartFooterView

                view.setTranslationY(
                    (animation.animatedValue as Int).toFloat()
                )
            }
        }
    }
}
