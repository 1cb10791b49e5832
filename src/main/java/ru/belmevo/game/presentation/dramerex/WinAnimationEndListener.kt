/*
 * Links the Lottie win animation back to the view model: when it ends, the Success state captured
 * at construction goes to winAnimationEnd, while a cancel does nothing.
 */
package ru.belmevo.game.presentation.dramerex

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/** Detaches itself and reports the end of the win animation to the view model. */
class WinAnimationEndListener(private val view: LottieAnimationView, private val fragment: DrameRexFragment, private val winState: DrameRexStateMachine.State.Success) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Removes every listener on the view, not only this one.
        view.removeAllAnimatorListeners()
        val viewModel = fragment.viewModel
        viewModel.winAnimationEnd(winState)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
