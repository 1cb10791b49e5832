/*
 * Applies each animation frame to target: as a background color when kind is 0, or otherwise as
 * the scroll position of the plugin's dashboard scroll view.
 */
package app.dashboard.animation

import android.animation.ValueAnimator
import android.view.View
import ru.belmevo.bday.presentation.dashboard.DashboardTutorialPlugin

class TransitionUpdateListener(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val view = target as View
                if (animation.animatedValue is Int) view.setBackgroundColor(animation.animatedValue as Int)
            }
            else -> {
                val plugin = target as DashboardTutorialPlugin
                val scrollY = animation.animatedValue as Int
                // The ?. chain makes a frame a no-op while no dashboard layout or scroll view
                // exists.
                plugin.getDashboardLayout()?.scrollView?.setScrollY(scrollY)
            }
        }
    }
}
