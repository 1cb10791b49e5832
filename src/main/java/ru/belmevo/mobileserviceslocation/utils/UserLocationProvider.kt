/*
 * Publishes the device position as a nullable point state flow that starts at null.
 * requestLocation needs coarse location permission, then asks the client's locationFlow for the
 * last known location. A non-null result is written straight to the flow. A null result registers
 * the lazily built request and the callback for updates on the main looper. The callback writes
 * the first point it receives and then unregisters itself.
 */
package ru.belmevo.mobileserviceslocation.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import ru.belmevo.geo.api.data.models.GeoPoint as GeoPoint2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.location.LocationResultHolder
import ru.belmevo.mobileserviceslocation.DefaultFusedLocationProviderClient
import ru.belmevo.mobileserviceslocation.DefaultLocationCallback
import ru.belmevo.mobileserviceslocation.DefaultLocationRequest
import ru.belmevo.mobileserviceslocation.LocationRequest

class UserLocationProvider(context: Context, fusedLocationProviderClient: DefaultFusedLocationProviderClient) {
    private val locationState = MutableStateFlow<GeoPoint2?>(null)
    val locationClient = fusedLocationProviderClient

    val currentLocation: StateFlow<GeoPoint2?> = locationState
    val context = context

    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // Without coarse permission the call returns quietly and the flow keeps its previous
        // value.
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        locationClient.locationFlow.addOnSuccessListener { lastLocation ->
            if (lastLocation != null) {
                locationState.value = GeoPoint2(lastLocation.latitude, lastLocation.longitude)
            } else {
                // No known location yet, request a fresh one
                locationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        }
    }

    /**
     * Built on first use, so only after a null last location; high accuracy and both intervals are
     * set on the wrapped request.
     */
    private val locationRequest: LocationRequest by lazy {
        DefaultLocationRequest(context).apply {
            wrapper.value.setHighAccuracy()
            wrapper.value.setSlowInterval()
            wrapper.value.setFastInterval()
        }
    }

    val locationCallback: DefaultLocationCallback = object : DefaultLocationCallback(context) {

        override fun onLocationResult(locationResult: LocationResultHolder) {
            locationState.value = GeoPoint2(locationResult.lastPoint().latitude, locationResult.lastPoint().longitude)
            // Unregistering after the first result stops further updates; a later requestLocation
            // with no known location registers the callback again.
            locationClient.removeLocationUpdates(this)
        }
    }
}
