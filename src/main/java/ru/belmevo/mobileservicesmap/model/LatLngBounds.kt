/*
 * Collects map points into a bounding box. Each point is converted to a Google Maps LatLng and
 * included in a Google Maps bounds builder, and build wraps the result in a LatLngBoundsWrapper.
 * The outer builder creates this implementation only when wrapper is first read.
 */
package ru.belmevo.mobileservicesmap.model

import android.content.Context
import app.maps.LatLngBoundsWrapper
import app.maps.LatLng as MapLatLng
import app.maps.toGoogleLatLng

interface LatLngBounds {

    abstract class LatLngBoundsBuilder(context: Context) {

        /**
         * Created on the first read of value and then reused, so every point added through it goes
         * into the same Google builder.
         */
        val wrapper: Lazy<BoundsBuilderBase> = lazy {
            MapsLatLngBoundsBuilder()
        }

        class MapsLatLngBoundsBuilder : BoundsBuilderBase() {

            private val builder = com.google.android.gms.maps.model.LatLngBounds.Builder()

            /**
             * Add at least one point first, because the Google builder throws
             * IllegalStateException when it is built with no points.
             */
            override fun build() = LatLngBoundsWrapper(builder.build())

            override fun addLatLng(latLng: MapLatLng) {
                builder.include(latLng.toGoogleLatLng())
            }
        }

        abstract class BoundsBuilderBase() {
            abstract fun build(): LatLngBoundsWrapper

            abstract fun addLatLng(latLng: MapLatLng)
        }

    }

}
