/*
 * Collects SmLatLng points and builds SmLatLngBounds through a delegate picked lazily from the
 * builder's concrete subtype. Each point is converted with toYandexLatLng and passed to
 * DefaultLatLngBoundsBuilder. build wraps that builder's result in BoundsWrapper.
 */
package ru.belmevo.smmobileservicesmap.model

import android.content.Context
import app.map.marker.BoundsWrapper
import app.map.marker.SmLatLng
import app.map.marker.toYandexLatLng
import ru.belmevo.mobileservicesmap.model.DefaultLatLngBoundsBuilder

interface SmLatLngBounds {

    sealed class SmLatLngBoundsBuilder(private val context: Context) {

        class MobLatLngBoundsBuilder(context: Context) : BoundsBuilderBase() {
            private val builder = DefaultLatLngBoundsBuilder(context)

            override fun addLatLng(latLng: SmLatLng) {
                builder.wrapper.value.addLatLng(latLng.toYandexLatLng())
            }

            override fun build(): SmLatLngBounds {
                return BoundsWrapper(builder.wrapper.value.build())
            }
        }

        abstract class BoundsBuilderBase {
            abstract fun addLatLng(latLng: SmLatLng)

            abstract fun build(): SmLatLngBounds

        }

        /**
         * Created on the first addLatLng or build and reused afterwards, so every point reaches
         * the same delegate.
         */
        private val builderLazy: BoundsBuilderBase by lazy {
            // This when is an expression on a sealed type, so it must cover every subclass, and a
            // new subclass needs its own branch.
            when (this) {
                is CommonLatLngBoundsBuilder -> MobLatLngBoundsBuilder(context)
            }
        }

        fun addLatLng(latLng: SmLatLng) {
            builderLazy.addLatLng(latLng)
        }

        fun build(): SmLatLngBounds = builderLazy.build()
    }
}
