package app.profile4

import app.deeplink9.OutDestinations
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Satisfies OutDestinations (the documents' and the subscriptions' links) by handing every fallback navigation to SignInActions.getProfileGraph().
 */
class ProfileNavigationAdapter(
    val profileNavigationApi: SignInActions,
) : OutDestinations, app.notifications.OutDestinations {
    override fun getFallbackDestination(): NavigationCommand
            = profileNavigationApi.getProfileGraph()
}
