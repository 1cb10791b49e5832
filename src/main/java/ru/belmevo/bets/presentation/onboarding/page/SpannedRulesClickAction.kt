package ru.belmevo.bets.presentation.onboarding.page

import bets.onboarding.OnboardingOutDestinationsViewModel as BetsOnboardingPageViewModel

/**
 * Действие по нажатию в части текста правил на ссылку с применением SpannedString
 *
 */
internal class SpannedRulesClickAction(
    private val viewModel: BetsOnboardingPageViewModel,
    private val url: String,
) : () -> Unit {

    /**
     * Maps the raw href to a destination and navigates through the view model.
     */
    override fun invoke() {
        viewModel.navigate(viewModel.outDestinations.openDocuments(url))
    }
}
