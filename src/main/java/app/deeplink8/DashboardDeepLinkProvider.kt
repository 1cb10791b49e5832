/*
 * Builds the command that opens the dashboard graph from a deep-link string resource and clears
 * the back stack first.
 */
package app.deeplink8

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.navigation.ScreenProvider
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class DashboardDeepLinkProvider(
    private val context: Context
) : ScreenProvider {

    /**
     * setPopUpTo(nav_graph, true) pops up to and including the root graph, so back from the
     * dashboard does not return to earlier screens.
     */
    override fun getNavigator(): NavigationCommand.DeepLink {
        return NavigationCommand.DeepLink(
            NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)), null, null),
            NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
        )
    }
}
