/*
 * Converts a platform Location to LatLng2, keeping only latitude and longitude; a null location
 * maps to null.
 */
package ru.belmevo.mobileserviceslocation

import android.location.Location
import app.location.LatLng2
import ui.core.ResultMapper

class LocationMapper : ResultMapper<LatLng2?, Location?> {

    override fun map(u: Location?) : LatLng2? {
        return if (u != null) LatLng2(
            latitude = u.latitude,
            longitude = u.longitude
        ) else null
    }
}
