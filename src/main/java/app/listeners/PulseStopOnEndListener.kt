/*
 * Starts only the pulse view's bounce when the watched animation ends; the start, repeat and
 * cancel callbacks do nothing.
 */
package app.listeners

import android.animation.Animator
import ru.belmevo.renlatra.presentation.views.PulseView

class PulseStopOnEndListener(
    val pulseView: PulseView,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        pulseView.startBounce()
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
