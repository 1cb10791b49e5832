package app.navigation.providers

import app.factory2.ProfileHomeNavigation
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

//проброс функции из фасада
class ProfileNavigationProvider(private val profileApi: SignInActions) : ProfileHomeNavigation {
    /**
     * Profile home is served by the sign-in facade's getProfileGraph command, unchanged.
     */
    override fun getProfileHome(): NavigationCommand = profileApi.getProfileGraph()
}
