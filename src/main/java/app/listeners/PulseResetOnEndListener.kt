/*
 * Once the watched animation ends, starts the pulse view's pulse and then its bounce; the start,
 * cancel and repeat callbacks do nothing.
 */
package app.listeners

import android.animation.Animator
import ru.belmevo.renlatra.presentation.views.PulseView

class PulseResetOnEndListener(
    val pulseView: PulseView,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        pulseView.startPulse()
        pulseView.startBounce()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
