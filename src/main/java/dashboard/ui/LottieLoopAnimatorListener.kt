/*
 * After a Lottie animation's first play ends, restarts it from the "loop_start" marker and repeats
 * it indefinitely, if the composition has that marker; otherwise the animation stays finished.
 */
package dashboard.ui

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

class LottieLoopAnimatorListener(private val view: LottieAnimationView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // The listener detaches itself before replaying, so it acts only once per attachment.
        view.removeAnimatorListener(this)
        view.composition?.markers?.run {
            val loopFrame = firstOrNull {
                it.name == LOTTIE_MARKER_LOOP_START
            }
            if (loopFrame != null) {
                view.repeatCount = Int.MAX_VALUE
                // Setting the minimum frame to the marker skips the intro part on every repeat.
                view.setMinFrame(LOTTIE_MARKER_LOOP_START)
                view.playAnimation()
            }
        }
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}

    private companion object {
        const val LOTTIE_MARKER_LOOP_START = "loop_start"
    }
}
