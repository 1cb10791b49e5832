/*
 * Drives tutorial scrolling: each animator frame's Int value becomes the dashboard scroll view's
 * scrollY, and frames are skipped while the layout or scroll view is absent.
 */
package app.bday

import android.animation.ValueAnimator
import ru.belmevo.bday.presentation.dashboard.DashboardTutorialPlugin

class TutorialAnimationListener(private val tutorialPlugin: DashboardTutorialPlugin) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scrollY = animation.animatedValue as Int
        tutorialPlugin.getDashboardLayout()?.scrollView?.scrollY = scrollY
    }
}
