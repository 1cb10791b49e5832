/*
 * Builds geo selection deep links for LoadingStateHolder through GeoPicker, which is imported here
 * as GeoNavigation.
 */
package app.navigation4

import android.content.Context
import app.welcome.LoadingStateHolder
import geo.select.GeoPicker as GeoNavigation
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

class GeoNavigationProvider(
    context: Context,
    private val geoNavigationApi: GeoNavigation,
) : LoadingStateHolder {

    /**
     * Uses sign-up mode, passes R.id.nav_graph as localityId and turns address selection on.
     */
    override fun getLoadingState(): NavigationCommand.DeepLink = geoNavigationApi.selectGeo(
        mode = SelectGeoMode.SIGN_UP,
        localityId = R.id.nav_graph,
        isAddressesEnabled = true,
    )

    /**
     * Only the mode is given, so every other selectGeo argument keeps its default.
     */
    override fun getErrorState(): NavigationCommand.DeepLink = geoNavigationApi.selectGeo(SelectGeoMode.GET)
}
