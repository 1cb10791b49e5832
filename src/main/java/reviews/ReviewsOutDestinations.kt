package reviews

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Screens of other parts that the reviews open: sign-in, asked for before a review is written.
 */
interface ReviewsOutDestinations {

    fun signInScreen(): NavigationCommand
}
