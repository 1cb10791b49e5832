/*
 * Implements ScreenBinding with the same three-graph deep-link stack as ProfileGraphProvider,
 * together with the profile auth graph in regular mode.
 */
package app.deeplink7

import android.content.Context
import app.livedata.util.DeepLinkResolver
import app.profile.SignInActions
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import presentation.ScreenBinding
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack
import ru.belmevo.profile.api.data.model.SignInMode

class ServicesGraphProvider(
    private val context: Context,
    private val profileNavigationApi: SignInActions,
) : ScreenBinding {

    override fun getViewState(): Stack {
        // Entry order is dashboard, services, tracker. The first pops up to nav_graph inclusive,
        // and the other two have null options.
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

    override fun getBaseView(): NavigationCommand {
        // Returns the regular-flow auth graph, just as getSignInCommand does in the other
        // providers.
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }
}
