/*
 * Passes each frame of the plugin's scroll animator to UpdateTutorialScroll; the Int cast holds
 * because createAnimator uses ValueAnimator.ofInt.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.animation.ValueAnimator

internal class TutorialScrollListener(
    private val plugin: DashboardTutorialPlugin
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        plugin.withBinding(UpdateTutorialScroll(animation.animatedValue as Int))
    }
}
