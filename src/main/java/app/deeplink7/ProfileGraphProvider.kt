/*
 * Gives onboarding its exit destinations: a stack of dashboard, services and tracker graph deep
 * links, plus the profile sign-in graph in regular mode.
 */
package app.deeplink7

import android.content.Context
import app.livedata.util.DeepLinkResolver
import app.profile.SignInActions
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import onboarding.OnBoardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileGraphProvider(
    private val context: Context,
    private val profileNavigationApi: SignInActions,
) : OnBoardingOutDestinations {

    override fun getGraphStack(): Stack {
        // Only the first deep link pops up to nav_graph inclusive, without saving state. The
        // services and tracker entries are pushed on top of it with null options.
        return Stack(
            listOf(
                DeepLink(
                    NavDeepLinkRequest(DeepLinkResolver.getUri(R.string.deep_link_to_dashboard_graph, context), null, null),
                    NavOptions.Builder().setPopUpTo(R.id.nav_graph, true, false).build()
                ),
                DeepLink(
                    NavDeepLinkRequest(DeepLinkResolver.getUri(R.string.deep_link_to_services_graph, context), null, null),
                    null
                ),
                DeepLink(
                    NavDeepLinkRequest(DeepLinkResolver.getUri(R.string.deep_link_to_tracker_graph, context), null, null),
                    null
                )
            )
        )
    }

    override fun getSignInCommand(): NavigationCommand {
        // Same regular-flow auth graph as the other providers return.
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }
}
