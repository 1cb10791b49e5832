package app.map.wrapper

import androidx.fragment.app.Fragment
import kz.belmevo.android.app.R
import app.map.standin.MapPageStandIn
import app.map.standin.MapStandInLoader as MapAsyncLoader

fun Fragment.getOrCreateMapFragment(): MapFragmentWrapper {
    // Reuses the fragment at R.id.map if it is an MapPageStandIn, otherwise creates one. The map is a stand-in (the Google map
    // needs Google Play services): see app.map.standin.
    val mapFragment = childFragmentManager
        .findFragmentById(R.id.map) as? MapPageStandIn ?: MapPageStandIn()
    if (childFragmentManager.findFragmentById(R.id.map) == null) {
        // commit() is asynchronous, so the fragment is attached after this returns.
        childFragmentManager.beginTransaction()
            .add(
                R.id.map,
                mapFragment
            )
            .commit()
    }
    return MapFragmentWrapper(MapAsyncLoader(mapFragment))
}
