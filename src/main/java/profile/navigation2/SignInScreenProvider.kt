/*
 * Supplies the outbound sign-in destination by asking the injected SignInActions for the auth
 * graph in the regular sign-in mode.
 */
package profile.navigation2

import app.bribelia.deeplink.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

public class SignInScreenProvider(
   internal val profileNavigationApi: SignInActions
) : OutDestinations {

    override fun authDestination(): NavigationCommand {
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }

}
