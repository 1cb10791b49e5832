package app.reviews

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Navigation targets injected into the review view model. resultRouter is always a deep link.
 */
interface CreateReviewOutDestinations {
    val router : NavigationCommand
    val resultRouter : NavigationCommand.DeepLink
    val navigator : NavigationCommand
}
