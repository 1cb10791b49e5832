package app.di2

import app.profile.SignInActions
import ordering.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

// адаптер навигации профиля
class ProfileNavigationAdapter(
    private val profileNavigationApi: SignInActions,
) : OutDestinations {
    /**
     * Returns whatever command getProfileGraph() produces; no command is built here.
     */
    override fun getOrderHistoryScreen(): NavigationCommand =
        profileNavigationApi.getProfileGraph()
}
