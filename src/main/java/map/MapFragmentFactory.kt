package map

import androidx.fragment.app.FragmentManager
import app.map.wrapper.MapReadyCallback
import app.map.wrapper.getOrCreateMapFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.BaseDeliveryMethodSelfMapFragment

/** The self-pickup tab's map page: added to the screen's map container, the map goes to the screen when ready. */
fun mapFragmentFactory(fragment: BaseDeliveryMethodSelfMapFragment) = SelfMapFragmentFactory(fragment)

class SelfMapFragmentFactory(private val fragment: BaseDeliveryMethodSelfMapFragment) {

    /** The map page always goes in getOrCreateMapFragment's container, which [containerId] names. */
    fun addMapFragment(childFragmentManager: FragmentManager, containerId: Int) {
        fragment.getOrCreateMapFragment().loadMapAsync(childFragmentManager, MapReadyCallback { fragment.onMapReady(it) })
    }
}
