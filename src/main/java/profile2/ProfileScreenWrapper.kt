/*
 * Returns the sign-in graph in REGULAR_FLOW mode as the fallback destination, asking SignInActions
 * for it on each call.
 */
package profile2

import app.notifications.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileScreenWrapper(
    private val profileNavigationApi: SignInActions,
) : OutDestinations {
    override fun getFallbackDestination(): NavigationCommand = profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
}
