package app.navigation4

import android.content.Context
import android.net.Uri
import home.OutDestinations
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as k_2
import androidx.navigation.NavOptions as o_2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink

class HomeDeepLinkProvider(
    val context: Context,
) : OutDestinations {

    /**
     * This must stay identical to DashboardDeepLinkProvider.getState and the first router entry in
     * MainNavigationImpl.
     */
    override fun getHomeDeepLink(): DeepLink =
        DeepLink(
            navDeepLinkRequest = k_2(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)), null, null),
            navOptions = o_2.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
}
