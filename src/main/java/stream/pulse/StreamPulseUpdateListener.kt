/*
 * Copies each animation frame's value into the pulse view's progress and redraws it; the animator
 * must produce Float values.
 */
package stream.pulse

import android.animation.ValueAnimator
import ru.belmevo.stream.presentation.views.ActiveStreamPulseView

internal class StreamPulseUpdateListener(private val view: ActiveStreamPulseView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        view.progress = animator.animatedValue as Float
        view.invalidate()
    }
}
