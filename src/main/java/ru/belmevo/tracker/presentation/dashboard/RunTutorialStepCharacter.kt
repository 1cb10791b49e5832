/*
 * Starts the first tutorial step. After the daily layout inside the regular challenge card has
 * been laid out once, it passes that layout, in both view slots, to QuickStartGuideLayoutRunnable
 * together with the binding and the plugin.
 */
package ru.belmevo.tracker.presentation.dashboard

import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import dashboard.ui.QuickStartGuideLayoutRunnable
import viewext.onLayoutOnce

internal class RunTutorialStepCharacter(
    private val plugin: DashboardTutorialPlugin
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        val characterBinding = binding.content.contentDashboardHeader.viewTrackerConnected.viewRegularChallenge

        val view = characterBinding.linearLayoutDaily
        view.onLayoutOnce(QuickStartGuideLayoutRunnable(view, view, binding, plugin))
    }
}
