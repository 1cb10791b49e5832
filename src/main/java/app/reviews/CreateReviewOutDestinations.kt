package app.reviews

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Navigation targets injected into the review view model. getGeoSelectScreen is always a deep link.
 */
interface CreateReviewOutDestinations {
    fun getPrivacyPolicyScreen(): NavigationCommand
    fun getGeoSelectScreen(): NavigationCommand.DeepLink
    fun getPublicationRulesScreen(): NavigationCommand
}
