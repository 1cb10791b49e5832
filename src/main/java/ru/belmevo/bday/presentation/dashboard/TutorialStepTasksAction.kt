/*
 * Builds the tasks step of the dashboard tutorial. It looks for child fragments with a view that
 * are DashboardController instances, then either cuts rounded holes in the tasks guide around
 * their items or fills the guide with the theme's guide background. It then shows the bottom
 * layout and reports the step as shown. A tap on the tasks guide hides that layout and starts the
 * animated prizes-and-games step through the plugin.
 */
package ru.belmevo.bday.presentation.dashboard

import android.graphics.Point
import androidx.core.view.isVisible
import app.bday.DashboardController
import app.drawing.RoundRectDrawer
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr

internal class TutorialStepTasksAction(
    private val plugin: DashboardTutorialPlugin
) : () -> Unit {
    override fun invoke() {
        val fragments =
            plugin.getFragment()?.childFragmentManager?.fragments
        fragments?.forEach {
            // Fragments without a view are skipped, because their items have no window position.
            it.view ?: return@forEach
            if (it is DashboardController) {
                if (it.isEmpty) {
                    // A controller with no items gives null drawers, and the guide then gets the
                    // solid theme colour instead of cut-outs.
                    val drawers = it.getItems().takeIf { it.isNotEmpty() }?.let { items ->
                        val radius =
                            plugin.getDimensionPixelSize(R.dimen.dashboard_tutorial_step_task_quick_start_guide_radius)
                                .toFloat()
                        items.map {
                            val location = IntArray(2)
                            it.getLocationInWindow(location)
                            RoundRectDrawer().apply {
                                setOffset(Point(location[0], location[1]))
                                configure(
                                    it.height,
                                    radius,
                                    it.width
                                )
                            }
                        }
                    }
                    if (drawers != null) {
                        plugin.getTutorialViews()?.tasksGuide?.setDrawers(drawers)
                    } else {
                        plugin.getFragment()?.requireContext()?.getColorFromAttr(R.attr.smUiQuickStartGuideBackgroundColor)
                            ?.let {
                                plugin.getTutorialViews()?.tasksGuide?.setBackgroundColor(it)
                            }

                    }
                    // A tap hides the tasks step and scrolls on to the prizes and games step.
                    plugin.getTutorialViews()?.tasksGuide?.setOnClickListener {
                        plugin.getTutorialViews()?.bottomLayout?.isVisible = false
                        plugin.runPrizesAndGamesStep(true)
                    }
                }
            }
        }

        // Runs even when no controller matched, so the bottom layout is shown and the listener
        // notified in every case.
        plugin.getTutorialViews()?.bottomLayout?.isVisible = true
        plugin.listenerRef.get()?.onStepShown()
    }
}
