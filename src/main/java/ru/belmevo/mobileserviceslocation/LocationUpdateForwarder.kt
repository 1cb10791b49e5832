package ru.belmevo.mobileserviceslocation

import app.location.LocationResultHolder
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback

/**
 * Adapts the client's LocationCallback callback to DefaultLocationCallback. Results always arrive wrapped,
 * never as null.
 */
class LocationUpdateForwarder(private val callback: DefaultLocationCallback) :
    LocationCallback() {

    override fun onLocationAvailability(availability: LocationAvailability) {
        // availability changes are not passed on
    }

    override fun onLocationResult(result: LocationResult) {
        val holder = LocationResultHolder(result)
        callback.onLocationResult(holder)
    }
}
