/*
 * Supplies the sign-in destination by asking the injected SignInActions for its auth graph in the
 * regular flow mode.
 */
package app.navigation7

import app.profile.SignInActions
import startflow.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileSignInNavigation(
    private val profileNavigationApi: SignInActions,
) : OutDestinations {

    override fun getScreen(): NavigationCommand {
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }
}
