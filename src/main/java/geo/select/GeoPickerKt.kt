/*
 * Adds one-argument shortcuts that pass no locality id and enable addresses.
 */
package geo.select

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode

fun GeoPicker.selectGeo(mode: SelectGeoMode): NavigationCommand.DeepLink =
    selectGeo(mode = mode, localityId = null, isAddressesEnabled = true)

/**
 * Declared to return the broader NavigationCommand, though the call yields a DeepLink.
 */
fun GeoPicker.selectGeoForResult(mode: SelectGeoMode): NavigationCommand =
    selectGeoForResult(mode = mode, localityId = null, isAddressesEnabled = true)
