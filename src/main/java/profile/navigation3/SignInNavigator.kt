/*
 * Answers the splash screen's request for where to go next with the authorization graph from
 * SignInActions, opened in SignInMode.REGULAR_FLOW.
 */
package profile.navigation3

import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode
import trainings.splash.SplashDestinations

class SignInNavigator(
    private val profileNavigationApi: SignInActions
) : SplashDestinations {
    override fun getOutDestination(): NavigationCommand =
        profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
}
