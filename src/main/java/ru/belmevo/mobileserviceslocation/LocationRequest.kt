/*
 * Holds one GMS location request with preset values and lets callers adjust it through chained
 * setters. The lazy caches one wrapper, so setters called on wrapper.value change the same GMS
 * request that the provider client and settings builder later unwrap.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context

abstract class LocationRequest(context: Context) {

    protected abstract fun createRequest(): GoogleLocationRequestWrapper

    val wrapper: Lazy<LocationRequestBase> = lazy { createRequest() }

    abstract class LocationRequestBase {
        abstract fun setFastInterval(): GoogleLocationRequestWrapper
        abstract fun setSlowInterval(): GoogleLocationRequestWrapper
        abstract fun setHighAccuracy(): GoogleLocationRequestWrapper
    }

    class GoogleLocationRequestWrapper : LocationRequestBase() {
        // same values as LocationRequest.create()
        val request: com.google.android.gms.location.LocationRequest =
            com.google.android.gms.location.LocationRequest.create()
                .setPriority(102).setInterval(3600000L).setFastestInterval(600000L)

        /**
         * Each setter mutates the shared request in place and returns this wrapper so calls chain;
         * 1000 ms here is one second.
         */
        override fun setFastInterval(): GoogleLocationRequestWrapper = apply {
            request.setFastestInterval(1000)
        }

        override fun setSlowInterval(): GoogleLocationRequestWrapper = apply {
            request.setInterval(5000)
        }

        override fun setHighAccuracy(): GoogleLocationRequestWrapper = apply {
            request.setPriority(100)
        }
    }
}
