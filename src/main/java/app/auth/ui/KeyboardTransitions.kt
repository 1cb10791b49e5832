/*
 * Animates a parent view's layout as the on-screen keyboard shows, resizes or hides. On each
 * ImeHeightTracker callback, KeyboardListener starts a delayed transition, runs the caller's
 * layout lambda and then requests layout.
 */
package app.auth.ui

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import vk.auth.ui.ImeHeightTracker

object KeyboardTransitions {
    val pendingTransitions = LinkedHashMap<ViewGroup, KeyboardListener>()

    class KeyboardListener(
        val parent: ViewGroup,
        val withKeyboardConfig: (Int) -> Unit,
        val withoutKeyboardConfig: () -> Unit,
    ) : ImeHeightTracker.ImeHeightListener {

        override fun onHeightChanged(height: Int) {
            // The transition starts before the lambda so the old bounds are captured, and the
            // change then animates over 300 ms.
            TransitionManager.beginDelayedTransition(parent, TransitionSet().apply { addTransition(ChangeBounds()); addTransition(Fade()); setInterpolator(DecelerateInterpolator()); setDuration(300L) })
            withKeyboardConfig(height)
            parent.requestLayout()
        }

        override fun onHidden() {
            // A null transition lets TransitionManager use its default transition.
            TransitionManager.beginDelayedTransition(parent, null)
            withoutKeyboardConfig()
            parent.requestLayout()
        }
    }
}
