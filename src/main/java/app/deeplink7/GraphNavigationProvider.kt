/*
 * Supplies dashboard navigation. It builds a three-entry stack of deep links to the dashboard,
 * services and tracker graphs, in that order. It also provides a snackbar command for documents by
 * URL and the profile sign-in graph.
 */
package app.deeplink7

import android.content.Context
import app.documents.ScreenCommands
import app.livedata.util.DeepLinkResolver
import app.profile.SignInActions
import dashboard.ui.DashboardNavigator
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack
import ru.belmevo.profile.api.data.model.SignInMode

class GraphNavigationProvider(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions,
) : DashboardNavigator {

    override fun getGraphStack(): Stack {
        // The first entry's NavOptions is built positionally: not singleTop, no restoreState, pop
        // up to nav_graph inclusive, no saved state, and -1 for all four animations. This is the
        // same pop setting the other providers build with NavOptions.Builder. The later entries
        // carry null options.
        return Stack(
            listOf(
                DeepLink(
                    NavDeepLinkRequest(DeepLinkResolver.getUri(R.string.deep_link_to_dashboard_graph, context), null, null),
                    NavOptions(false, false, R.id.nav_graph, true, false, -1, -1, -1, -1)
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

    override fun getUrlSnackbarCommand(url: String): NavigationCommand {
        // Passes true, while FeatureNavigator.getUrlSnackbarCommand passes false.
        return documentsNavigationApi.getDocumentFromId(url, true)
    }

    override fun getSignInCommand(): NavigationCommand {
        // Regular-flow sign-in, the same command FeatureNavigator returns.
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }
}
