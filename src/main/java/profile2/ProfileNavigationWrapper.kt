package profile2

import app.navigation.flow.FlowProvider
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProfileNavigationWrapper(
    private val profileNavigationApi: SignInActions,
) : FlowProvider {
    /**
     * Returns the personal data screen (deep_link_to_edit_profile) from profileNavigationApi on every call.
     */
    override fun screen(): NavigationCommand = profileNavigationApi.getEditProfile()
}
