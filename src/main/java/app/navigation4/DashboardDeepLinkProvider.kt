/*
 * Supplies the dashboard graph deep link as the state for the city selection flow.
 */
package app.navigation4

import android.content.Context
import android.net.Uri
import geo.selectcity.StateProvider
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink

class DashboardDeepLinkProvider(
    val context: Context,
) : StateProvider {

    /**
     * setPopUpTo with nav_graph and inclusive true asks navigation to remove everything up to and
     * including the root graph first.
     */
    override fun getState(): DeepLink = DeepLink(
        navDeepLinkRequest = NavDeepLinkRequest(
            Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)),
            null,
            null
        ),
        navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
    )
}
