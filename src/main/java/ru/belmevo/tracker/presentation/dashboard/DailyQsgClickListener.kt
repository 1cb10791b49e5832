package ru.belmevo.tracker.presentation.dashboard

import android.view.View
import androidx.core.view.isVisible
import app.binding3.QuickStartGuideBinding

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
        // Without the coordinator there is no scroll, and the update step never runs.
        val coordinator = plugin.binding?.guideBinding?.coordinator ?: return
        plugin.animator?.cancel()
        // Scrolls back to the top, and the listener then runs the update step.
        plugin.animator = plugin.createAnimator(
            from = coordinator.scrollY,
            to = 0,
            listener = RunTutorialStepUpdate(plugin)
        )
        plugin.animator?.start()
    }
}
