package app.reviews

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Navigation targets injected into the review view model. resultRouter is always a deep link.
 */
interface CreateReviewOutDestinations {
    fun getRouter(): NavigationCommand
    fun getResultRouter(): NavigationCommand.DeepLink
    fun getNavigator(): NavigationCommand
}
