package profile2

import app.navigation.flow.FlowProvider
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProfileNavigationWrapper(
    private val profileNavigationApi: SignInActions,
) : FlowProvider {
    /**
     * Returns the sign-in flow command from profileNavigationApi on every call.
     */
    override fun getTitle(): NavigationCommand = profileNavigationApi.signInFlow()
}
