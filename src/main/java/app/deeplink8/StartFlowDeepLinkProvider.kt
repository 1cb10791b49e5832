/*
 * Exposes the onboarding destination as the auth graph in START_FLOW mode, computed anew on each
 * property read.
 */
package app.deeplink8

import androidx.navigation.NavOptions
import app.onboarding2.OnboardingDestinations
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.profile.api.data.model.SignInMode

internal class StartFlowDeepLinkProvider(
    private val profileNavigationApi: SignInActions
) : OnboardingDestinations {

    override val destinations: DeepLink
        get() {
            // Only the request of the returned link is kept. Its nav options are replaced with
            // popUpTo the root graph inclusive, which clears the back stack before the start flow
            // opens.
            val deepLink = profileNavigationApi.getAuthGraph(SignInMode.START_FLOW)
            return DeepLink(
                navDeepLinkRequest = deepLink.navDeepLinkRequest,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            )
        }
}
