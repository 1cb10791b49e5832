package profile2

import app.notifications.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProfileScreenWrapper(
    private val profileNavigationApi: SignInActions,
) : OutDestinations {
    /**
     * The default destination is always the sign-in command from profileNavigationApi.
     */
    override fun getDefaultDestination(): NavigationCommand = profileNavigationApi.signInNavigate()
}
