/*
 * Loads the map from a SupportMapFragment, wrapping the holder so that the ready map reaches it as
 * a map controller.
 */
package map.wrapper

import androidx.fragment.app.FragmentManager
import app.main.MapReadyCallbackHolder
import com.google.android.gms.maps.SupportMapFragment

internal class MapAsyncLoader(private val fragment: SupportMapFragment) : MapAsyncHost() {

    override fun getMapAsync(childFragmentManager: FragmentManager, onMapReadyCallback: MapReadyCallbackHolder) {
        fragment.getMapAsync(MapReadyCallbackWrapper(onMapReadyCallback))
    }

}
