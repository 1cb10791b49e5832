package ru.belmevo.tracker.presentation.dashboard

import app.binding3.QuickStartGuideBinding
import dashboard.ui.QuickStartGuideLayoutRunnable
import view.onLayoutOnce

internal class RunTutorialStepCharacter(
    private val plugin: DashboardTutorialPlugin
) : (QuickStartGuideBinding) -> Unit {

    override fun invoke(binding: QuickStartGuideBinding) {
        val characterBinding = binding.guideBinding.contentBinding.cardsBinding.characterBinding

        val view = characterBinding.linearLayoutDaily
        // Waits for linearLayoutDaily to be laid out once, because the step depends on its
        // measured size and position.
        onLayoutOnce(view, QuickStartGuideLayoutRunnable(view, view, binding, plugin))
    }
}
