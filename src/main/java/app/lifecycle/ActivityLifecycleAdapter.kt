package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Adapter for [Application.ActivityLifecycleCallbacks] with empty started, stopped and
 * save-instance-state callbacks.
 */
abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {

    /**
     * These are final, so subclasses cannot override them and only implement the remaining
     * callbacks.
     */
    final override fun onActivityStarted(activity: Activity) {}

    final override fun onActivityStopped(activity: Activity) {}

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
