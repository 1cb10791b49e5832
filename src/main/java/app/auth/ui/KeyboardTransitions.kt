package app.auth.ui

import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import f2.a0_2
import f2.b0_2
import f2.c_2
import f2.g_2
import vk.auth.ui.ImeHeightTracker

object KeyboardTransitions {
    val pendingTransitions = LinkedHashMap<Any, Any>()

    class KeyboardListener(
        val parent: ViewGroup,
        val withKeyboardConfig: (Int) -> Unit,
        val withoutKeyboardConfig: () -> Unit,
    ) : ImeHeightTracker.ImeHeightListener {

        override fun onHeightChanged(height: Int) {
            // Uses a decelerating interpolator and 300 ms, and is set up before the keyboard
            // config and layout pass.
            a0_2.a(parent, b0_2().apply { K(g_2()); K(c_2()); M(DecelerateInterpolator()); L(300L) })
            withKeyboardConfig(height)
            parent.requestLayout()
        }

        override fun onHidden() {
            a0_2.a(parent, null)
            withoutKeyboardConfig()
            // Re-requesting layout applies the config change just made.
            parent.requestLayout()
        }
    }
}
