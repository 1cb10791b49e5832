/*
 * Keeps a weak reference to the foreground activity in the tracker. It is set on each resume and
 * cleared on pause; every other callback is left empty.
 */
package app.feedback.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** Keeps the tracker's activity: the one resumed last, until it pauses. */
internal class LifecycleCallbacks(private val tracker: ActivityTracker) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        tracker.activity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // An identity check, so a late pause of an activity other than the one resumed last leaves
        // the tracked reference in place.
        if (tracker.activity?.get() === activity) tracker.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
