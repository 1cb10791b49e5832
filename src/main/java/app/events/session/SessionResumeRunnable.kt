/*
 * Handles a resume event against the shared ActivityTracker state by setting the session's
 * lastEventTime. If no activity references remain, it schedules a check to run after the session
 * timeout; if none remain at that point, the check saves the session, removes its persisted
 * preference keys and clears it from memory. It then logs the resume with the seconds since the
 * last suspend and writes the session info. Any Throwable goes to FensaTix.reportCrash.
 */
package app.events.session

import android.preference.PreferenceManager
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager
import java.util.concurrent.TimeUnit

class SessionResumeRunnable(
    val applicationId: String,
    val eventTime: Long
) : Runnable {

    override fun run() {
        if (FensaTix.isCrashed(this)) {
            return
        }

        try {
            // A missing session is created to start at this event, so the timestamp update below
            // has a session to write to.
            if (ActivityTracker.currentSessionInfo == null) {
                ActivityTracker.currentSessionInfo = SessionInfo(this.eventTime, null)
            }

            // 设置lastEventTime
            ActivityTracker.currentSessionInfo?.lastEventTime = this.eventTime

            // 先休眠一会, 如果又启动了新的session, 那么不会走到这个分支, 那么这个session不会结束
            if (ActivityTracker.activityReferences.get() <= 0) {
                // The reference count is checked at schedule time and checked again inside this
                // task; if a resume raises activityReferences above zero in between, the inner
                // check fails and the session is kept.
                val future = object : Runnable {
                    override fun run() {
                        if (FensaTix.isCrashed(this)) {
                            return
                        }
                        try {
                            // If the session was cleared in the meantime, it is recreated with the
                            // outer runnable's event time so that saveSessionInfo has a session to
                            // save.
                            if (ActivityTracker.currentSessionInfo == null) {
                                ActivityTracker.currentSessionInfo =
                                    SessionInfo(this@SessionResumeRunnable.eventTime, null)
                            }
                            if (ActivityTracker.activityReferences.get() <= 0) {
                                SessionStorage.saveSessionInfo(
                                    this@SessionResumeRunnable.applicationId,
                                    ActivityTracker.currentSessionInfo,
                                    ActivityTracker.appId
                                )
                                // Clear persisted session and source application info
                                val sessionEditor = PreferenceManager
                                    .getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                                    .edit()
                                sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                                sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                                sessionEditor.remove("com.facebook.appevents.SessionInfo.interruptionCount")
                                sessionEditor.remove("com.facebook.appevents.SessionInfo.sessionId")
                                sessionEditor.apply()
                                val sourceEditor = PreferenceManager
                                    .getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
                                    .edit()
                                sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")
                                sourceEditor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink")
                                sourceEditor.apply()
                                // Clear SessionInfo in memory
                                ActivityTracker.currentSessionInfo = null
                            }

                            // currentFuture is cleared under the lock whether or not the session
                            // ended, which marks that no end check is pending.
                            synchronized(ActivityTracker.lock) {
                                ActivityTracker.currentFuture = null
                            }
                        } catch (t: Throwable) {
                            FensaTix.reportCrash(this, t)
                        }
                    }
                }

                synchronized(ActivityTracker.lock) {
                    // The delay is the app's sessionTimeoutInSeconds, or 60 seconds when
                    // getAppSettingsWithoutQuery returns null; the returned future replaces
                    // whatever currentFuture held.
                    ActivityTracker.currentFuture = ActivityTracker.scheduledExecutor.schedule(
                        future,
                        (FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                            ?.sessionTimeoutInSeconds ?: 60).toLong(),
                        TimeUnit.SECONDS
                    )
                }
            }

            // 获取最后一次暂停时间
            val lastSuspendTime = ActivityTracker.lastSuspendTime

            var eventDiff: Long = 0

            // eventDiff stays 0 when lastSuspendTime is not positive; otherwise milliseconds
            // become whole seconds, e.g. eventTime 125000 and lastSuspendTime 120000 give 5.
            if (lastSuspendTime > 0) {
                eventDiff = (this.eventTime - lastSuspendTime) / 1000
            }

            SessionEventLogger.logSessionResumeEvent(this.applicationId, eventDiff)

            // This runs after the lastEventTime update above, so the written info carries this
            // event's time.
            ActivityTracker.currentSessionInfo?.writeSessionInfo()
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }

}
