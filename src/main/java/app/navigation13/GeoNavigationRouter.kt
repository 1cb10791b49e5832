/*
 * Supplies the two exits from geo selection as navigation commands. Going back builds a deep link
 * to the dashboard graph from a string resource and pops the whole navigation graph. Closing hands
 * off to the geo navigation API, which builds a city-check selection command.
 */
package app.navigation13

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.geo.select.OutDestinations
import geo.select.GeoNavigationApi
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

internal class GeoNavigationRouter(
    private val context: Context,
    private val geoNavigationApi: GeoNavigationApi
) : OutDestinations {

    /**
     * A new uri, request and options are built on every read of this property, so nothing is
     * cached between calls.
     */
    override val backDestination: NavigationCommand.DeepLink
        get() {
            val uri = context.getString(R.string.deep_link_to_dashboard_graph).toUri()
            val request = NavDeepLinkRequest.Builder.fromUri(uri).build()
            // Clears the whole navigation graph from the back stack
            val options = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
            return NavigationCommand.DeepLink(request, options)
        }

    override val closeDestination: NavigationCommand.DeepLink
        get() {
            return geoNavigationApi.selectGeo(SelectGeoMode.CHECK_CITY)
        }
}
