/*
 * When run, does nothing if the plugin's fragment has no view; otherwise it sets the fourth
 * divider's height to the tab layout's measured height, cancels any running animator, and starts a
 * new progress animator that scrolls from the current position to a computed target, passing a
 * DashboardTutorialTasksStep built with the direction flag as its block.
 */
package ru.belmevo.game.presentation.dashboard

import com.google.android.material.tabs.TabLayout
import extensions.orZero as nullToZero

class DashboardTutorialStepRunnable(
    private val layout: TabLayout,
    private val plugin: DashboardTutorialPlugin,
    private val forward: Boolean
) : Runnable {
    override fun run() {
        if (plugin.getFragment()?.view == null) {
            return
        }
        val params = plugin.getScreenBinding()?.fourthDivider?.layoutParams
        if (params != null) {
            params.height = layout.measuredHeight
        }
        plugin.getScreenBinding()?.fourthDivider?.layoutParams = params
        // Cancelling first stops the old animator from running alongside its replacement.
        plugin.animator?.cancel()
        val currentScrollY = plugin.getCurrentScrollY()
        // Missing views count as 0 in the target; e.g. anchor y 900, divider y 300 and scroll
        // target 40 give 640.
        plugin.animator = plugin.createProgressAnimator(
            from = currentScrollY,
            to = (
                plugin.getContentBinding()?.anchorView?.y.nullToZero() -
                    plugin.getScreenBinding()?.fourthDivider?.y.nullToZero() +
                    plugin.getScrollTarget()
                ).toInt(),
            block = DashboardTutorialTasksStep(plugin, forward)
        ).also { animator ->
            animator?.start()
        }
    }
}
