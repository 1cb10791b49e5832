/*
 * Declares how to build deep-link navigation commands for choosing a location, either plainly or
 * for a result, and for checking a city.
 */
package geo.select

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.geo.api.presentation.SelectGeoMode

interface GeoPicker {
    /**
     * By default no locality id is passed and addresses are disabled; selectGeoForResult has no
     * defaults.
     */
    fun selectGeo(
        mode: SelectGeoMode,
        localityId: Int? = null,
        isAddressesEnabled: Boolean = false
    ): NavigationCommand.DeepLink

    fun selectGeoForResult(
        mode: SelectGeoMode,
        localityId: Int?,
        isAddressesEnabled: Boolean
    ): NavigationCommand.DeepLink

    fun checkCity(params: CheckCityParams): NavigationCommand.DeepLink
}
