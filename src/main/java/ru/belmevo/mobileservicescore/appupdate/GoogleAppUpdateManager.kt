package ru.belmevo.mobileservicescore.appupdate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.callbacks11.ActionCallbackHandler
import app.update.InstallStateListener
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import app.util3.a_2
import app.util3.b_2
import ru.belmevo.main.managers.AppUpdateDownloadedManager

/**
 * Shared update state. The activity is held weakly so it is not retained, and updateListener
 * receives downloaded-update notices.
 */
class GoogleAppUpdateManager(
    val appUpdateManager: b_2,
    val executor: Executor
) {
    var activityRef: WeakReference<Activity>? = null
    var updateListener: ActionCallbackHandler? = null

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {
            // Only the tracked activity's destruction unhooks these callbacks and the install
            // listener. Other activities are ignored.
            if (activityRef?.get() == activity) {
                activity.application.unregisterActivityLifecycleCallbacks(this)
                appUpdateManager.e(installListener)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {
            if (activityRef?.get() == activity) {
                val task = appUpdateManager.d()
                // The update state is re-read on every resume, so a download that finished in the
                // background is still announced.
                task.g(executor) { result ->
                    val appUpdateInfo = result as a_2
                    // install status 11: the update has been downloaded
                    if (appUpdateInfo.b == 11) {
                        appUpdateManager.e(installListener)
                        updateListener?.let {
                            (it.target as AppUpdateDownloadedManager).showDownloadedSnackbar()
                        }
                    }
                }
            }
        }
    }

    val installListener = InstallStateListener(this)
}
