/*
 * Fills the tutorial's title and subtitle hints from the regular challenge and super challenge
 * figures, and puts each number before its plural word.
 */
package ru.belmevo.tracker.presentation.dashboard

import ru.belmevo.tracker.databinding.FragmentTrackerDashboardBinding as QuickStartGuideBinding
import format.number.formatLong
import kz.belmevo.android.app.R
import app.statistic.model.Dashboard

internal class SetupTips(
    private val plugin: DashboardTutorialPlugin,
    private val tipData: Dashboard
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        // Takes the resources from the plugin's binding, not from the binding passed in; without
        // it, neither text is set.
        val resources = plugin.getBinding()?.root?.resources ?: return

        // Shows the target steps formatted by formatLong, while the plural form is chosen from the
        // same count cut to Int.
        binding.titleText.text = resources.getString(
            R.string.tracker_qsg_character_hint,
            tipData.regularChallenge.targetSteps.formatLong(),
            resources.getQuantityString(
                R.plurals.tracker_steps_plurals,
                tipData.regularChallenge.targetSteps.toInt()
            )
        )
        // Passes six format arguments in order: challenge reward, its plural, super-challenge
        // days, their plural, super reward and its plural. A reward of 5 picks the plural form for
        // 5.
        binding.subtitleText.text = resources.getString(
            R.string.tracker_qsg_weekly_hint,
            tipData.regularChallenge.reward,
            resources.getQuantityString(
                R.plurals.tracker_bonuses_plurals,
                tipData.regularChallenge.reward
            ),
            tipData.regularSuperChallenge.totalDays,
            resources.getQuantityString(
                R.plurals.tracker_days_plurals,
                tipData.regularSuperChallenge.totalDays
            ),
            tipData.regularSuperChallenge.reward,
            resources.getQuantityString(
                R.plurals.tracker_bonuses_plurals,
                tipData.regularSuperChallenge.reward
            )
        )
    }
}
