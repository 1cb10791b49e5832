/*
 * Supplies the three exit destinations that OutDestinations requires: success opens the geo picker
 * in GET mode, close opens it in CHANGE mode, and cancel chains deep links to the dashboard and
 * cart graphs. Each getter builds a new command on every read.
 */
package navigation.dashboard

import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import deliveryaddress.ui.OutDestinations
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.geo.api.presentation.SelectGeoMode

class DashboardNavigationProvider(
    private val resourcesRepository: ResourcesRepository,
    private val geoNavigationApi: GeoPicker,
) : OutDestinations {

    override val successDestination: NavigationCommand.DeepLink get() = geoNavigationApi.selectGeo(SelectGeoMode.GET)

    override val closeDestination: NavigationCommand.DeepLink get() = geoNavigationApi.selectGeo(SelectGeoMode.CHANGE)

    /**
     * The order matters: the first link pops up to and including nav_graph, which clears the
     * current stack before the dashboard graph opens, and then the cart graph opens on top with no
     * options.
     */
    override val cancelDestination get() = NavigationCommand.Stack(
        listOf(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest(resourcesRepository.getString(R.string.deep_link_to_dashboard_graph).toUri(), null, null),
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build(),
            ),
            NavigationCommand.DeepLink(
                NavDeepLinkRequest(resourcesRepository.getString(R.string.deep_link_to_cart_graph).toUri(), null, null),
                null,
            ),
        )
    )
}
