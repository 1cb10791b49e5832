/*
 * Collects wrapped location requests into a GMS settings request and returns the result inside a
 * LocationSettingsHolder. The abstract builder's lazy always creates the Google implementation,
 * which keeps a single GMS builder across calls.
 */
package ru.belmevo.mobileserviceslocation

import android.content.Context
import app.location.LocationSettingsHolder

interface LocationSettingsRequest {

    abstract class LocationSettingsRequestBuilder(context: Context) {

        private val wrapper: Lazy<LocationSettingsRequestBuilderBase> =
            lazy { GoogleLocationSettingsRequestBuilder() }

        abstract class LocationSettingsRequestBuilderBase {

            abstract fun addLocationRequest(locationRequest: LocationRequest)
            abstract fun build2(): LocationSettingsHolder
        }

        class GoogleLocationSettingsRequestBuilder : LocationSettingsRequestBuilderBase() {

            private val builder = com.google.android.gms.location.LocationSettingsRequest.Builder()

            /**
             * The cast always holds because createRequest is declared to return
             * GoogleLocationRequestWrapper. The added object is the same request callers tuned
             * with the setters.
             */
            override fun addLocationRequest(locationRequest: LocationRequest) {
                builder.addLocationRequest(
                    (locationRequest.wrapper.value as LocationRequest.GoogleLocationRequestWrapper).request
                )
            }

            /**
             * Wraps whatever the GMS builder produces from the requests added so far.
             */
            override fun build2(): LocationSettingsHolder =
                LocationSettingsHolder(
                    builder.build()
                )
        }
    }
}
