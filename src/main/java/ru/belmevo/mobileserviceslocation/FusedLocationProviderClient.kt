/*
 * Routes last-location reads and location-update registration through a wrapper around the GMS
 * fused location client. The subclass factory createClient supplies the wrapper, and the lazy
 * caches it, so every call reuses one GMS client. Registration unwraps the request and callback to
 * their GMS objects. Removal unwraps the callback the same way, and because each callback's
 * wrapper is cached too, it passes the same GMS callback instance that was registered. The last
 * location is requested once, at construction, and exposed as a mapped task.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context
import android.location.Location
import android.os.Looper
import app.location.LatLng2
import com.google.android.gms.location.FusedLocationProviderClient as GmsFusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import ru.belmevo.mobileservicescore.GoogleTask
import ui.core.ServiceRequest

abstract class FusedLocationProviderClient(val context: Context) {

    private val wrapper: Lazy<FusedLocationProviderWrapper> = lazy { createClient() }

    protected abstract fun createClient(): GoogleFusedLocationProviderWrapper

    /**
     * Reading wrapper.value here forces createClient() while the base constructor is still
     * running, before subclass initialisers, so a createClient override can rely only on state set
     * before that point, such as context.
     */
    val locationFlow: ServiceRequest<LatLng2?> = wrapper.value.getLastLocation2()

    fun requestLocationUpdates(locationRequest: LocationRequest, locationCallback: DefaultLocationCallback, looper: Looper) =
        wrapper.value.requestLocationUpdates(locationRequest, locationCallback, looper)

    fun removeLocationUpdates(locationCallback: DefaultLocationCallback) =
        wrapper.value.removeLocationUpdates(locationCallback)

    abstract class FusedLocationProviderWrapper {
        abstract fun getLastLocation2(): GoogleTask<LatLng2?, Location?>
        abstract fun removeLocationUpdates(locationCallback: DefaultLocationCallback)
        abstract fun requestLocationUpdates(
            locationRequest: LocationRequest,
            locationCallback: DefaultLocationCallback,
            looper: Looper
        )
    }

    inner class GoogleFusedLocationProviderWrapper(
        context: Context
    ) : FusedLocationProviderWrapper() {

        private val client: GmsFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        private val locationMapper = LocationMapper()

        override fun getLastLocation2(): GoogleTask<LatLng2?, Location?> {
            val task = client.lastLocation
            return GoogleTask(task, locationMapper)
        }

        override fun removeLocationUpdates(locationCallback: DefaultLocationCallback) {
            client.removeLocationUpdates(
                (locationCallback.wrapper.value
                        as LocationCallback.GoogleLocationCallbackWrapper).callback
            )
        }

        override fun requestLocationUpdates(
            locationRequest: LocationRequest,
            locationCallback: DefaultLocationCallback,
            looper: Looper
        ) {
            // Both casts always hold, because createRequest and createCallback are declared to
            // return the Google wrappers, so the lazies can only contain those types.
            client.requestLocationUpdates(
                (locationRequest.wrapper.value
                        as LocationRequest.GoogleLocationRequestWrapper).request,
                (locationCallback.wrapper.value
                        as LocationCallback.GoogleLocationCallbackWrapper).callback,
                looper
            )
            // the last known location is requested as well; its result is not used
            client.lastLocation
        }
    }
}
