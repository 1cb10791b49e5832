/*
 * Supplies the profile module's single out destination: the welcome screen from SignInActions in
 * REGULAR_FLOW mode, requested anew on each call.
 */
package app.deeplink8

import app.profile.SignInActions
import app.profile6.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

internal class SignInDeepLinkProvider(
    private val profileNavigationApi: SignInActions
) : OutDestinations {

    override fun getDestinations(): NavigationCommand =
        profileNavigationApi.getWelcomeWelsarix(SignInMode.REGULAR_FLOW)
}
