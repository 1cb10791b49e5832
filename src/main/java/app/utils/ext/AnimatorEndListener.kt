/*
 * Runs a given callback when an animation ends.
 */
package app.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

class AnimatorEndListener(animator: ObjectAnimator, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    private val animator: ValueAnimator = animator

    override fun onAnimationEnd(animation: Animator) {
        // Detaching comes first, so restarting the same animator later will not fire onEnd again.
        animator.removeListener(this)
        onEnd.invoke()
    }
}
