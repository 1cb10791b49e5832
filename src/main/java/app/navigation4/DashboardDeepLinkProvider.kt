package app.navigation4

import android.content.Context
import android.net.Uri
import geo.selectcity.StateProvider
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as k_2
import androidx.navigation.NavOptions as o_2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink

class DashboardDeepLinkProvider(
    val context: Context,
) : StateProvider {

    /**
     * Uses the same deep link and nav options as HomeDeepLinkProvider and the first router entry
     * in MainNavigationImpl, so change them together.
     */
    override fun getState(): DeepLink = DeepLink(
        navDeepLinkRequest = k_2(
            Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)),
            null,
            null
        ),
        navOptions = o_2.Builder().setPopUpTo(R.id.nav_graph, true).build()
    )
}
