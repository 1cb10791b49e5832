package onboarding

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where an onboarding leads out: the sign-in screen, or a document (the rules) by its url. */
interface OnboardingOutDestinations {

    fun openSignInScreen(): NavigationCommand

    fun openDocuments(url: String): NavigationCommand
}
