/*
 * Exposes one deep-link navigation command that OnboardingViewModel holds.
 */
package app.onboarding2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public interface OnboardingDestinations {

    val destinations: NavigationCommand.DeepLink
}
