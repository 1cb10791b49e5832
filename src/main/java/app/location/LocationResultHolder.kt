/*
 * Wraps a location result. lastPoint turns its final location into a LatLng2 and throws
 * NullPointerException if the result holds no locations.
 */
package app.location

import android.location.Location
import com.google.android.gms.location.LocationResult

class LocationResultHolder(
    result: LocationResult
) {

    val result: LocationResult = result
    fun lastPoint(): LatLng2 {
        val loc = result.locations.lastOrNull()!!
        return LatLng2(loc.latitude, loc.longitude)
    }

}
