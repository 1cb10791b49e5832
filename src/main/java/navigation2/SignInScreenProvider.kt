/*
 * Implements FavouriteNavigation by asking SignInActions for the auth graph command.
 */
package navigation2

import app.profile.SignInActions
import app.ui.listener.FavouriteNavigation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class SignInScreenProvider(
    private val profileNavigationApi: SignInActions
) : FavouriteNavigation {
    override fun getRouter(): NavigationCommand {
        // The mode is always SignInMode.REGULAR_FLOW, so every call asks for the same sign-in
        // route.
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }
}
