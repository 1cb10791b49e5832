/*
 * Decides whether saved state fits under a parcel size limit that depends on the Android version
 * and device maker, and reports state that does not. createCopyBundleCheckSize parcels a copy to
 * measure its bytes, isWithinSizeLimit compares that size with the limit, and trackSizeEvent logs
 * the event and sends it to analytics on the IO dispatcher.
 */
package ru.belmevo.app.managers

import app.analytics3.TrackEventUseCase
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import app.tracker.state.StateBundleSizeEvent
import vendors.VendorManager

class BundleManager(
    private val dispatcherProvider: DispatcherProvider,
    private val appAnalyticUseCase: TrackEventUseCase,
    private val vendorManager: VendorManager
) {

    fun isWithinSizeLimit(size: Int): Boolean {
        val limit: Float = when {
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P -> when {
                // Only Android 9 on a Samsung device gets the lower 409600 limit; lowercasing
                // first lets the case-sensitive equals match any casing of the maker name.
                with(vendorManager) { manufacturer.lowercase().equals(SAMSUNG_MANUFACTURER_NAME, false) } -> MAX_BUNDLE_SIZE_ANDROID_9_SAMSUNG
                else -> MAX_BUNDLE_SIZE_ANDROID_9
            }
            else -> MAX_BUNDLE_SIZE
        }

        // The comparison is strict, so a size equal to the limit fails: 512000 bytes is too large,
        // while 511999 passes.
        return size < limit
    }

    /**
     * Measures a copy of the state as a parcel, so the state itself is left as it is. False when it is too large
     * to be saved; the size is then tracked.
     */
    fun createCopyBundleCheckSize(bundle: Bundle): Boolean {
        val parcel = Parcel.obtain()
        val size = try {
            parcel.writeBundle(Bundle(bundle))
            parcel.dataSize()
        } finally {
            // Recycling in finally returns the parcel even if writing throws; the exception then
            // propagates and nothing is tracked.
            parcel.recycle()
        }
        val withinLimit = isWithinSizeLimit(size)
        if (!withinLimit) {
            trackSizeEvent("Saved state of $size bytes is over the limit")
        }
        return withinLimit
    }

    fun trackSizeEvent(event: String) {
        Logger2.log(event)
        // A fresh scope is made per event, so the analytics call is not tied to any lifecycle and
        // this method returns before the call finishes.
        CoroutineScope(dispatcherProvider.io).launch {
            appAnalyticUseCase.execute(TrackEventUseCase.Params(StateBundleSizeEvent(event)))
        }
    }

    companion object {
        private const val SAMSUNG_MANUFACTURER_NAME = "samsung"
        private const val MAX_BUNDLE_SIZE_ANDROID_9_SAMSUNG = 409600f
        private const val MAX_BUNDLE_SIZE_ANDROID_9 = 512000f
        private const val MAX_BUNDLE_SIZE = 512000f
    }

}
