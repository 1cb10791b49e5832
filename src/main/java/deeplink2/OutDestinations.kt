/*
 * Lists the navigation commands a caller must supply for leaving this feature. Only openHome is
 * typed to return a deep-link command specifically.
 */
package deeplink2

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.data.models.City

interface OutDestinations {
    fun openUrl(url: String): NavigationCommand

    fun openHome(): NavigationCommand.DeepLink

    fun openCart(): NavigationCommand

    fun openCityChange(oldCity: City, newCity: City): NavigationCommand

    fun openProfile(): NavigationCommand

    fun openOrders(): NavigationCommand
}
