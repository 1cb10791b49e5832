package ru.belmevo.mobileserviceslocation

import android.content.Context
import android.location.Location
import android.os.Looper
import app.location.LatLng2
import k9.p0_2
import k9.r_2
import oa.a_2
import ru.belmevo.mobileservicescore.GoogleTask
import ui.core.ServiceRequest

/**
 * Subclasses supply the wrapper through createClient(); the base class calls it itself during
 * construction, on first use of the wrapper.
 */
abstract class FusedLocationProviderClient(val context: Context) {

    /**
     * This must stay declared above locationFlow, because property initializers run in order and
     * locationFlow reads wrapper.value while the object is still being built.
     */
    private val wrapper: Lazy<FusedLocationProviderWrapper> = lazy { createClient() }

    protected abstract fun createClient(): GoogleFusedLocationProviderWrapper

    /**
     * The last-location task is started once, when the client is constructed, not each time this
     * property is read.
     */
    val locationFlow: ServiceRequest<LatLng2?> = wrapper.value.getLastLocation2()

    abstract class FusedLocationProviderWrapper {
        abstract fun getLastLocation2(): GoogleTask<Location?, LatLng2?>
        abstract fun removeLocationUpdates(locationCallback: DefaultLocationCallback)
        abstract fun requestLocationUpdates(
            locationRequest: LocationRequest,
            locationCallback: DefaultLocationCallback,
            looper: Looper
        )
    }

    /**
     * An inner class, so createClient() can only build it from an existing client instance.
     */
    inner class GoogleFusedLocationProviderWrapper(
        context: Context
    ) : FusedLocationProviderWrapper() {

        private val client: a_2 = a_2(context)

        private val locationMapper = LocationMapper()

        override fun getLastLocation2(): GoogleTask<Location?, LatLng2?> {
            val builder = r_2.a_2<Any, Location>()
            builder.a = p0_2(client)
            builder.d = 2414
            val task = client.d(0, builder.a())
            return GoogleTask(task, locationMapper)
        }

        /**
         * The callback must hold a GoogleLocationCallbackWrapper, or the cast throws
         * ClassCastException. Its wrapper is lazy and built once, so this is the same object that
         * requestLocationUpdates registered.
         */
        override fun removeLocationUpdates(locationCallback: DefaultLocationCallback) {
            client.e(
                (locationCallback.wrapper.value
                        as LocationCallback.GoogleLocationCallbackWrapper).callback
            )
        }

        override fun requestLocationUpdates(
            locationRequest: LocationRequest,
            locationCallback: DefaultLocationCallback,
            looper: Looper
        ) {
            // Both wrappers must be the Google variants, or the casts throw ClassCastException.
            client.f(
                (locationRequest.wrapper.value
                        as LocationRequest.GoogleLocationRequestWrapper).request,
                (locationCallback.wrapper.value
                        as LocationCallback.GoogleLocationCallbackWrapper).callback,
                looper
            )
            // the last known location is requested as well; its result is not used
            val builder = r_2.a_2<Any, Location>()
            builder.a = p0_2(client)
            builder.d = 2414
            client.d(0, builder.a())
        }
    }
}
