/*
 * Builds the navigation commands this destination filter source exposes. The forward command is a
 * stack of four deep links whose URIs are read from string resources through the context on every
 * call. The back command is whatever the geo picker returns for change mode.
 */
package app.navigation6

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.filter2.DestinationFilterSource
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

class DashboardNavigationProvider(
    private val context: Context,
    private val geoNavigationApi: GeoPicker,
) : DestinationFilterSource {
    /**
     * Only the first link has options: it pops everything up to and including nav_graph before the
     * dashboard graph opens. The services graph, stores graph and stores filter links follow in
     * list order with no options.
     */
    override fun navigator() =
        NavigationCommand.Stack(
            listOf(
                NavigationCommand.DeepLink(NavDeepLinkRequest(context.getString(R.string.deep_link_to_dashboard_graph).toUri(), null, null), NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()),
                NavigationCommand.DeepLink(NavDeepLinkRequest(context.getString(R.string.deep_link_to_services_graph).toUri(), null, null), null),
                NavigationCommand.DeepLink(NavDeepLinkRequest(context.getString(R.string.deep_link_to_stores_graph).toUri(), null, null), null),
                NavigationCommand.DeepLink(NavDeepLinkRequest(context.getString(R.string.deep_link_to_stores_filter).toUri(), null, null), null),
            ),
        )

    override fun backNavigator() = geoNavigationApi.selectGeo(SelectGeoMode.CHANGE)
}
