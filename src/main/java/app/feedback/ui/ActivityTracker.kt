package app.feedback.ui

import android.app.Activity
import java.lang.ref.WeakReference

internal class ActivityTracker(val initializer: Initializer) {

    /**
     * Weak so the tracker never keeps a finished activity alive.
     */
    var activity: WeakReference<Activity>? = null

    init {
        val lifecycleCallbacks = LifecycleCallbacks(this)
        with(ComponentHolder.get().application) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }
}
