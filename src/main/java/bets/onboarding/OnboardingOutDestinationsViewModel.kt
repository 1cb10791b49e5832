/*
 * Holds the onboarding out-destinations in a BaseViewModel for callers to read.
 */
package bets.onboarding

import onboarding.OnboardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class OnboardingOutDestinationsViewModel(val outDestinations: OnboardingOutDestinations) : BaseViewModel()
