/*
 * Starts the weekly step by running ContinueTutorialStepWeekly when the plugin still has a
 * binding.
 */
package ru.belmevo.tracker.presentation.dashboard

internal class RunTutorialStepWeekly(
    private val plugin: DashboardTutorialPlugin
) : () -> Unit {

    override fun invoke() {
        plugin.withBinding(ContinueTutorialStepWeekly(plugin))
    }
}
