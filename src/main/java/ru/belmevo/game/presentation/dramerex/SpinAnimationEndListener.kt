/*
 * Links one Lottie spin pass back to the view model: when the pass ends, the Tick state captured
 * at construction goes to tickSpinAnimation, while a cancelled pass does nothing.
 */
package ru.belmevo.game.presentation.dramerex

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** Detaches itself and advances the spin once the current animation pass ends. */
class SpinAnimationEndListener(private val view: LottieAnimationView, private val fragment: DrameRexFragment, private val spinState: DrameRexStateMachine.State.Tick) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Removes every listener on the view, not only this one.
        view.removeAllAnimatorListeners()
        val viewModel = fragment.viewModel
        viewModel.tickSpinAnimation(spinState)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
