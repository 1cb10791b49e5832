/*
 * Supplies the sign-in navigation command for ReviewsOutDestinations by asking SignInActions for
 * its auth graph in SignInMode.REGULAR_FLOW.
 */
package app.navigation.providers

import app.profile.SignInActions
import reviews.ReviewsOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class SignInScreenProvider(
    private val profileNavigationApi: SignInActions
) : ReviewsOutDestinations {
    override fun signInScreen(): NavigationCommand = profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
}
