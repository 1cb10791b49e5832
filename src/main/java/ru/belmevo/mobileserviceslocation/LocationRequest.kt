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

    /**
     * Each setter returns this wrapper so calls can be chained. The request is created with its
     * defaults when the wrapper is built.
     */
    class GoogleLocationRequestWrapper : LocationRequestBase() {
        // same values as LocationRequest.create()
        val request: com.google.android.gms.location.LocationRequest =
            com.google.android.gms.location.LocationRequest(
                102, 3600000L, 600000L, false, Long.MAX_VALUE, Int.MAX_VALUE, 0.0f, 0L, true
            )

        /**
         * This and setSlowInterval write through the same call, so whichever runs last sets the
         * value.
         */
        override fun setFastInterval(): GoogleLocationRequestWrapper = apply {
            request.V0(1000)
        }

        override fun setSlowInterval(): GoogleLocationRequestWrapper = apply {
            request.V0(5000)
        }

        override fun setHighAccuracy(): GoogleLocationRequestWrapper = apply {
            request.a = 100
        }
    }
}
