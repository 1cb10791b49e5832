/*
 * Supplies the sign-in destination by asking SignInActions for the auth graph in REGULAR_FLOW
 * mode, anew on every read of signIn.
 */
package app.di2

import app.ordering.viewmodel.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileSignInNavigator(
    private val profileNavigationApi: SignInActions
) : OutDestinations {

    override val signIn: NavigationCommand
        get() = profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
}
