/*
 * Starts the pulse view's pulse each time the watched animation ends; the other three animator
 * callbacks are left empty.
 */
package app.listeners

import android.animation.Animator
import ru.belmevo.renlatra.presentation.views.PulseView

class PulseStartOnEndListener(
    val pulseView: PulseView,
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        pulseView.startPulse()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
