package app.navigation5

import di.factory.InternalPickupDetailFactory
import storemap.BaseStoresMapViewModel

class NavDestinationHolder(inDestinations:  InternalPickupDetailFactory): BaseStoresMapViewModel() {

    val destinations: InternalPickupDetailFactory = inDestinations

    /**
     * Empty until a caller assigns a route.
     */
    var route = ""
}
