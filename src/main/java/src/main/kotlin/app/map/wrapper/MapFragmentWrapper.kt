package app.map.wrapper

import androidx.fragment.app.FragmentManager
import app.media.metadata.BaseMetadataDecoder
import map.wrapper.MapAsyncHost
import map.wrapper.MapAsyncLoader

/**
 * Exposes only loadMapAsync over the map fragment host.
 */
class MapFragmentWrapper(fragment: MapAsyncLoader) : BaseMetadataDecoder() {

    private val mapFragment: MapAsyncHost = fragment

    /**
     * The callback is passed as a bound reference to onMapReady.
     */
    fun loadMapAsync(
        childFragmentManager: FragmentManager,
        onMapReadyCallback: MapReadyCallback
    ) = mapFragment.getMapAsync(childFragmentManager, onMapReadyCallback::onMapReady)

}
