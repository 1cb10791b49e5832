package ru.belmevo.mobileserviceslocation

import app.location.LocationResultHolder
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationCallback as e_2

/**
 * Adapts the client's e_2 callback to DefaultLocationCallback. Results always arrive wrapped,
 * never as null.
 */
class LocationUpdateForwarder(private val callback: DefaultLocationCallback) :
    e_2() {

    override fun onLocationAvailability(availability: LocationAvailability) {
        // availability changes are not passed on
    }

    override fun onLocationResult(result: LocationResult) {
        val holder = LocationResultHolder(result)
        callback.onLocationResult(holder)
    }
}
