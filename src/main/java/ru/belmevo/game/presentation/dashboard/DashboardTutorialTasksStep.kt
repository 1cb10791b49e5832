/*
 * The tasks step of the dashboard tutorial, run as the block of the plugin's scroll animator. It
 * scans the dashboard's child fragments for a DashboardActions fragment that reports the tutorial
 * as shown. If that fragment has no prizes, the guide gets a theme background colour. Otherwise a
 * rounded rectangle is drawn over each prize view. Its click handler hides the tasks layout and
 * hands control back to the plugin for the next step.
 */
package ru.belmevo.game.presentation.dashboard

import android.graphics.Point
import androidx.core.view.isVisible
import app.drawing.RoundRectDrawer
import app.miravan.DashboardActions
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

// Highlights the views of the child fragments that show the tutorial, then shows the tasks layout
internal class DashboardTutorialTasksStep(private val plugin: DashboardTutorialPlugin, private val dismissPermanently: Boolean) :
    () -> Unit {
    override fun invoke() {
        plugin.getFragment()?.childFragmentManager?.fragments?.forEach { fragment ->
            val fragmentView = fragment.view
            // Fragments without a view are skipped, since their views have no window position to
            // measure.
            if (fragmentView != null && fragment is DashboardActions && fragment.isTutorialShown()) {
                fragment.getPrizes().run {
                    if (isEmpty()) {
                        val request = plugin.getFragment()?.requireContext()
                        // The colour is only applied when the fragment and its context are still
                        // available.
                        val color = request?.let { getColorFromAttr(R.attr.smUiQuickStartGuideBackgroundColor, it) }
                        if (color != null) {
                            plugin.getScreenBinding()?.tasksGuide?.setBackgroundColor(color)
                        }
                    } else {
                        val radius = plugin.getDimenPixels(R.dimen.game_dashboard_tutorial_step_task_quick_start_guide_radius).toFloat()
                        val tutorialDrawers = map { child ->
                            val location = IntArray(2)
                            // Window coordinates match the overlay drawing space used by the
                            // plugin's other steps.
                            child.getLocationInWindow(location)
                            RoundRectDrawer().apply {
                                setOffset(Point(location[0], location[1]))
                                configure(child.height, radius, child.width)
                            }
                        }
                        plugin.getScreenBinding()?.tasksGuide?.setDrawers(tutorialDrawers)
                    }
                    // Each matching fragment sets this listener again, so when several match, the
                    // last one handled is kept.
                    plugin.getScreenBinding()?.tasksGuide?.setOnClickListener {
                        plugin.getScreenBinding()?.tasksLayout?.isVisible = false
                        // With dismissPermanently true, the spins step is skipped and the tutorial
                        // goes straight to prizes and games.
                        if (dismissPermanently) plugin.runTutorialStepPrizesAndGames(true) else plugin.runTutorialStepSpins(true)
                    }
                }
            }
        }
        // The tasks layout is shown even when no fragment matched; in that case the guide has no
        // drawers and no click listener from this call.
        plugin.showGroupAndNotify(plugin.getScreenBinding()?.tasksLayout)
    }

}
