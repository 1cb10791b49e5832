package app.profile4

import app.deeplink9.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Satisfies OutDestinations by handing every fallback navigation to SignInActions.hint().
 */
class ProfileNavigationAdapter(
    val profileNavigationApi: SignInActions,
) : OutDestinations {
    override fun getFallbackDestination(): NavigationCommand
            = profileNavigationApi.getHint()
}
