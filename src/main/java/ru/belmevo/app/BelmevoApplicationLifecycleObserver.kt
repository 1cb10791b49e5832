/*
 * Reacts to process-wide foreground changes by keeping an app_visible flag in analytics
 * preferences, notifying the tracker observer, and turning location updates on while resumed and
 * off while paused.
 */
package ru.belmevo.app

import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ru.belmevo.analytic.data.storage.AnalyticInfoStorage
import ru.belmevo.analytic.domain.NorvabexTagsHelperImpl
import ru.belmevo.mobileserviceslocation.utils.UserLocationProvider
import ru.belmevo.tracker.managers.TrackerApplicationLifecycleObserver

class BelmevoApplicationLifecycleObserver(
    val trackerApplicationLifecycleObserver: TrackerApplicationLifecycleObserver,
    val userLocationProvider: UserLocationProvider,
    val norvabexTagsHelper: NorvabexTagsHelperImpl,
    val analyticInfoStorage: AnalyticInfoStorage
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        // Sets the last fetch time back to zero each time the app comes to the foreground.
        norvabexTagsHelper.lastFetchTime = 0L
        // The visible flag is set before the tracker is notified on start, and cleared only after
        // the tracker is notified on stop.
        analyticInfoStorage.prefs.edit { putBoolean("app_visible", true) }
        trackerApplicationLifecycleObserver.onStartApp()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        trackerApplicationLifecycleObserver.onStopApp()
        analyticInfoStorage.prefs.edit { putBoolean("app_visible", false) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun onResume() {
        // Paired with onPause: each resume requests location again, and each pause removes the
        // same callback.
        userLocationProvider.requestLocation()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    internal fun onPause() {
        // Removes exactly the callback the provider registered, so no location updates arrive
        // while the app is paused.
        userLocationProvider.locationClient.removeLocationUpdates(userLocationProvider.locationCallback)
    }
}
