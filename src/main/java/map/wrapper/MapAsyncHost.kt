/*
 * Abstract source of the map that delivers it asynchronously to a callback holder.
 */
package map.wrapper

import androidx.fragment.app.FragmentManager
import app.main.MapReadyCallbackHolder

abstract class MapAsyncHost {

    abstract fun getMapAsync(childFragmentManager: FragmentManager, onMapReadyCallback: MapReadyCallbackHolder)

}
