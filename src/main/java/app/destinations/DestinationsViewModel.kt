package app.destinations

import android.content.Intent
import android.net.Uri
import app.map.marker.SmLatLng
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Receives its Context only through a ContextHolder and declares no other state.
 */
class DestinationsViewModel(
    val inDestinations: ContextHolder
) : BaseViewModel() {

    /** A route to the point in a maps app ("geo:" link with the point and its name). */
    fun onZenriDexDestinationRequested(latLng: SmLatLng, name: String) = navigate(
        NavigationCommand.Activity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${latLng.latitude},${latLng.longitude}(${Uri.encode(name)})")))
    )
}
