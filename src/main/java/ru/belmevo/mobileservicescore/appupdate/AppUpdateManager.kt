/*
 * Drives in-app updates through the Play update manager. The lazy controller is made once by the
 * subclass's createController. Its PlayUpdateController keeps a GoogleAppUpdateManager that holds
 * the weakly referenced activity, the downloaded-update listener and the lifecycle callbacks.
 * registerActivity must run before checkInAppUpdate, because the update flow starts only while an
 * activity is held. isGooglePlayUpdateAvailable turns the info task into a suspending Boolean.
 */
package ru.belmevo.mobileservicescore.appupdate

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateOptions
import ru.belmevo.main.managers.AppUpdateDownloadedManager
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as PlayAppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AppUpdateManager(
    context: Context,
    appUpdateManager: PlayAppUpdateManager,
    playServiceExecutor: Executor
) {

    val appUpdateManager: PlayAppUpdateManager = appUpdateManager
    val executor: Executor = playServiceExecutor

    /**
     * Built on first access and reused, so all callers share one controller and its state.
     */
    val controller by lazy {
        createController()
    }

    abstract fun createController(): PlayUpdateController

    abstract class AppUpdateController {
        abstract fun registerActivity(activity: FragmentActivity)
        abstract fun completeUpdate()
        abstract suspend fun isGooglePlayUpdateAvailable(): Boolean
        abstract fun setUpdateListener(listener: AppUpdateDownloadedManager)
        abstract fun checkInAppUpdate(forceInstall: Boolean)
    }

    inner class PlayUpdateController : AppUpdateController() {

        /**
         * Shared by every method of this controller; the install and lifecycle listeners live
         * there.
         */
        private val state = GoogleAppUpdateManager(appUpdateManager, executor)

        override fun registerActivity(activity: FragmentActivity) {
            state.run {
                // A new activity is taken only when none is held or the held one was collected.
                // The callbacks are then registered, and the destroy callback removes them again.
                val updateActivity = activityRef?.get()
                if (updateActivity == null) {
                    activityRef = WeakReference(activity)
                    activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                }
            }
        }

        override fun completeUpdate() {
            state.appUpdateManager.completeUpdate()
        }

        /**
         * Suspends until the info task finishes: it returns true when the availability code equals
         * 2, and a task failure is thrown to the caller.
         */
        override suspend fun isGooglePlayUpdateAvailable(): Boolean = suspendCancellableCoroutine {
            state.run {
                val task = appUpdateManager.appUpdateInfo
                task.addOnSuccessListener { info ->
                    val result = (info as AppUpdateInfo).updateAvailability() == 2
                    // The isActive check skips resuming a continuation that was already cancelled.
                    if (it.isActive) it.resume(result)
                }
                task.addOnFailureListener { error ->
                    if (it.isActive) it.resumeWithException(error)
                }
            }
        }

        override fun setUpdateListener(listener: AppUpdateDownloadedManager) {
            // Replaces any earlier listener; the resume callback calls it once the update is
            // downloaded.
            state.updateListener = listener
        }

        override fun checkInAppUpdate(forceInstall: Boolean) {
            state.run {
                // Registered on each call; it is removed when the held activity is destroyed or
                // when the resume check finds a downloaded update.
                appUpdateManager.registerListener(installListener)
                appUpdateManager.appUpdateInfo.addOnSuccessListener(
                    executor,
                    OnSuccessListener(
                        { result: Any? ->
                            val info = result as AppUpdateInfo
                            // availability 3 and 2 both start the update flow; 1 is the forced type, 0 the flexible one
                            when (info.updateAvailability()) {
                                // Example: with forceInstall true, availability 3 passes 1 to
                                // defaultOptions; with false it passes 0. Without a held activity,
                                // nothing starts.
                                3 -> {
                                    activityRef?.get()?.let { activity ->
                                        appUpdateManager.startUpdateFlow(
                                            info,
                                            activity,
                                            AppUpdateOptions.defaultOptions(if (forceInstall) 1 else 0)
                                        )
                                    }
                                }
                                // Same flow as branch 3; the two differ only in the availability
                                // code matched.
                                2 -> {
                                    activityRef?.get()?.let { activity ->
                                        appUpdateManager.startUpdateFlow(
                                            info,
                                            activity,
                                            AppUpdateOptions.defaultOptions(if (forceInstall) 1 else 0)
                                        )
                                    }
                                }
                                else -> {
                                    //ignore
                                }
                            }
                        }
                    )
                )
            }
        }
    }
}
