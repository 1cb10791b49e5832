/*
 * Checks Google Play services availability through GoogleApiAvailability and caches the first
 * answer. check() adds a subclass hook that runs each time services are found unavailable.
 */
package ui.core

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Checks the services availability once and caches the result.
 */
abstract class PlayServicesGuard {
    var cachedAvailable: Boolean? = null

    fun isAvailable(context: Context): Boolean {
        val cached = cachedAvailable
        // Once a value is cached, later calls never query again, even with a different context.
        if (cached != null) return cached

        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        // 0 is the success status
        val available = status == 0
        cachedAvailable = available
        return available
    }

    fun check(context: Context): Boolean {
        if (!isAvailable(context)) {
            onUnavailable(context)
            return false
        }
        return true
    }

    abstract fun onUnavailable(context: Context)
}
