/*
 * Holds the state one update controller shares: the Play manager and executor, a weak activity
 * reference, the downloaded-update listener and lifecycle callbacks. When the held activity
 * resumes, it checks the install status; once the update is downloaded, it unregisters the install
 * listener and asks the listener to show a snackbar. When that activity is destroyed, it releases
 * the callbacks, the install listener and the reference.
 */
package ru.belmevo.mobileservicescore.appupdate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import ru.belmevo.main.managers.AppUpdateDownloadedManager

class GoogleAppUpdateManager(
    val appUpdateManager: AppUpdateManager,
    val executor: Executor
) {
    /**
     * Weak so the held activity can be collected; null means none is registered.
     */
    var activityRef: WeakReference<Activity>? = null
    var updateListener: AppUpdateDownloadedManager? = null

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Only the held activity triggers teardown; other activities passing through the same
            // callbacks are ignored.
            if (activityRef?.get() == activity) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
                appUpdateManager.unregisterListener(installListener)
                activityRef = null
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {
            if (activityRef?.get() == activity) {
                val task = appUpdateManager.appUpdateInfo
                // Each resume of the held activity issues a fresh info request, and its result
                // arrives on the executor.
                task.addOnSuccessListener(executor) { result ->
                    val appUpdateInfo = result as AppUpdateInfo
                    // install status 11: the update has been downloaded
                    if (appUpdateInfo.installStatus() == 11) {
                        appUpdateManager.unregisterListener(installListener)
                        updateListener?.let {
                            it.showDownloadedSnackbar()
                        }
                    }
                }
            }
        }
    }

    val installListener = InstallStateListener(this)
}
