/*
 * Gives the home module a dashboard deep link that pops up to and including nav_graph. It is built
 * the same way as the state in DashboardDeepLinkProvider.
 */
package app.navigation4

import android.content.Context
import android.net.Uri
import home.OutDestinations
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink

class HomeDeepLinkProvider(
    val context: Context,
) : OutDestinations {

    override fun getHomeDeepLink(): DeepLink =
        DeepLink(
            navDeepLinkRequest = NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)), null, null),
            navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
}
