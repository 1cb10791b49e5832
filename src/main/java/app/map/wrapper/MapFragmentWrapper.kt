/*
 * Hands a map-load request to a MapAsyncHost together with the caller's child FragmentManager,
 * after wrapping the app's MapReadyCallback in a MapReadyCallbackHolder for the host to call.
 */
package app.map.wrapper

import androidx.fragment.app.FragmentManager
import map.wrapper.MapAsyncHost
import app.main.MapReadyCallbackHolder

class MapFragmentWrapper(fragment: MapAsyncHost) {

    private val mapFragment: MapAsyncHost = fragment

    /**
     * The callback goes to the host in a MapReadyCallbackHolder.
     */
    fun loadMapAsync(
        childFragmentManager: FragmentManager,
        onMapReadyCallback: MapReadyCallback
    ) = mapFragment.getMapAsync(childFragmentManager, MapReadyCallbackHolder(onMapReadyCallback))

}
