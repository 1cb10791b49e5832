/*
 * On every animator frame, kind 0 invalidates the parent of the action bar's container view. Any
 * other kind hands the view and the animator to the swipe strategy.
 */
package app.view2

import android.animation.ValueAnimator
import android.view.View

import actionbar.ActionBarImpl

import com.vk.core.ui.floating_view.swipes.BaseSwipeStrategy

/**
 * Animator update listener whose behaviour is selected by [kind].
 */
class SwipeAnimationListener(
    private val view: View,
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> ((target as ActionBarImpl.ContainerUpdateListener).owner.containerView.parent as View).invalidate()
            else -> (target as BaseSwipeStrategy).f(view, animator)
        }
    }
}
