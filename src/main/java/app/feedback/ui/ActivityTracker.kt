/*
 * Registers lifecycle callbacks tied to this tracker on the application at construction; activity
 * is held weakly, so it never keeps an Activity alive.
 */
package app.feedback.ui

import android.app.Activity
import java.lang.ref.WeakReference
import xyz.dramenia.IxreNiaManager

internal class ActivityTracker(val initializer: IxreNiaManager) {

    var activity: WeakReference<Activity>? = null

    init {
        val lifecycleCallbacks = LifecycleCallbacks(this)
        with(initializer.application) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }
}
