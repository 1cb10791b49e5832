/*
 * Produces its navigation result by asking the sign-in actions for the profile graph on every
 * call.
 */
package profile.navigation4

import app.profile.SignInActions
import resources3.ResultProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProfileNavigationDelegate(private val profileNavigationApi: SignInActions) : ResultProvider {
    override fun result(): NavigationCommand =
        profileNavigationApi.getProfileGraph()
}
