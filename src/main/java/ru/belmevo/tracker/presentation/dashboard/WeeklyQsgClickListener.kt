/*
 * Ends the weekly step on tap by clearing its highlight and hiding its overlay. It then passes the
 * daily step to plugin.withBinding, with no scroll animation of its own.
 */
package ru.belmevo.tracker.presentation.dashboard

import android.view.View
import androidx.core.view.isVisible
import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding

@Suppress("UNUSED_PARAMETER")
class WeeklyQsgClickListener(
    val binding: QuickStartGuideBinding,
    val plugin: DashboardTutorialPlugin
) : View.OnClickListener {

    override fun onClick(v: View) {
        with(binding) {
            backgroundFour.setBackgroundResource(android.R.color.transparent)
            constraintLayoutQsgWeekly.isVisible = false
            plugin.withBinding(RunTutorialStepDaily(plugin))
        }
    }
}
