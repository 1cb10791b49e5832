/*
 * Ends the daily step of the quick start guide on tap. It clears the step's highlight and hides
 * its overlay. It then scrolls the coordinator back to offset 0 with a new plugin animator, and
 * runs the update step when the scroll ends.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.view.View
import androidx.core.view.isVisible
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding

@Suppress("UNUSED_PARAMETER")
class DailyQsgClickListener(
    val binding: QuickStartGuideBinding,
    val plugin: DashboardTutorialPlugin
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(binding) {
            backgroundTwo.setBackgroundResource(android.R.color.transparent)
            constraintLayoutQsgDaily.isVisible = false
        }
        // If the binding is absent, the overlay is already hidden but the update step never runs.
        val coordinator = plugin.getBinding()?.content?.coordinator ?: return
        plugin.animator?.cancel()
        plugin.animator = plugin.createAnimator(
            from = coordinator.scrollY,
            to = 0,
            onEnd = RunTutorialStepUpdate(plugin)
        )
        plugin.animator?.start()
    }
}
