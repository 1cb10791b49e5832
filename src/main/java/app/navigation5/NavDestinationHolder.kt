package app.navigation5

import app.models.ShopBase2
import app.ordering.cart2.CartItemInternalAvailability
import di.factory.InternalPickupDetailFactory
import storemap.BaseStoresMapViewModel

internal class NavDestinationHolder(inDestinations:  InternalPickupDetailFactory): BaseStoresMapViewModel() {

    val destinations: InternalPickupDetailFactory = inDestinations

    /**
     * Empty until a caller assigns a route.
     */
    var route = ""

    /** Opens the shop's details from its card on the map, as a row of the list does (route is the obtain point's id). */
    fun onStoreClick(store: ShopBase2) {
        navigate(destinations.create(store as CartItemInternalAvailability, route))
    }
}
