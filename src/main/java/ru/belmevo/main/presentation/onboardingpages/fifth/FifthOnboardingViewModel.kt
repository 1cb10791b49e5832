package ru.belmevo.main.presentation.onboardingpages.fifth

import app.analytics.events5.TutorialCompleteEvent
import app.analytics6.ViewActionBatch
import app.onboarding2.OnboardingDestinations
import app.player2.PlayerViewModel
import com.google.android.exoplayer2.ExoPlayer

/**
 * The last onboarding page: no clip plays (the page has no player view); it reports the tutorial as seen and its
 * "enter" button goes on to the sign-in start flow, where the onboarding leads.
 */
class FifthOnboardingViewModel(
    player: ExoPlayer,
    private val analyticTracker: ViewActionBatch,
    private val onboardingOutDestinations: OnboardingDestinations,
) : PlayerViewModel(player) {

    fun addSentTutorialEvent() {
        analyticTracker.track(TutorialCompleteEvent())
    }

    fun addSentContactsEvent() {
        navigate(onboardingOutDestinations.destinations)
    }
}
