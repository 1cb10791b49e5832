/*
 * On a start event, decides whether to begin, restart or continue the shared session in
 * ActivityTracker by comparing the gap since its lastEventTime with the session timeout, then
 * updates the session's time and writes it. With no session, a new one begins and stored info is
 * loaded. A gap above the timeout saves the current session and replaces it. A gap above one
 * second counts as an interruption.
 */
package app.events.session

import android.content.Context
import app.fensatix.FensaTix
import com.facebook.FacebookSdk
import com.facebook.internal.FetchedAppSettingsManager

class SessionStartRunnable(
    val eventTime: Long,
    val applicationContext: Context,
    val applicationId: String
) : Runnable {

    override fun run() {
        if (FensaTix.isCrashed(this)) {
            return
        }

        try {
            var currentSessionInfo: SessionInfo? = ActivityTracker.currentSessionInfo
            // This is read before any replacement, so the gap is measured against the previous
            // session.
            var lastEventTime: Long? = null
            if (currentSessionInfo != null) {
                lastEventTime = currentSessionInfo.lastEventTime
            }

            if (ActivityTracker.currentSessionInfo == null) { // Start a new session
                ActivityTracker.currentSessionInfo = SessionInfo(this.eventTime, null)

                SessionStorage.loadSessionInfo(
                    this.applicationId,
                    ActivityTracker.appId,
                    this.applicationContext
                )
            } else if (lastEventTime != null) {
                val inBackground = this.eventTime - lastEventTime
                // The timeout in seconds is turned into milliseconds: with 60 s the limit is
                // 60000, so a 90000 ms gap restarts the session, a 5000 ms gap only counts an
                // interruption, and a 500 ms gap changes nothing.
                if (inBackground > (FetchedAppSettingsManager.getAppSettingsWithoutQuery(FacebookSdk.getApplicationId())
                        ?.sessionTimeoutInSeconds ?: 60) * 1000) { // time between launches is greater than the session timeout
                    // Session Restarted (interrupted and started a new one)
                    // Write session info on disk, start a new one
                    SessionStorage.saveSessionInfo(
                        this.applicationId,
                        ActivityTracker.currentSessionInfo,
                        ActivityTracker.appId
                    )
                    SessionStorage.loadSessionInfo(
                        this.applicationId,
                        ActivityTracker.appId,
                        this.applicationContext
                    )

                    ActivityTracker.currentSessionInfo = SessionInfo(this.eventTime, null)
                } else if (inBackground > 1000) { // interruption between activities
                    ActivityTracker.currentSessionInfo?.run {
                        interruptionCount++
                    }
                }
            }

            // This runs for every branch, including an existing session whose lastEventTime was
            // null.
            ActivityTracker.currentSessionInfo?.lastEventTime = this.eventTime
            ActivityTracker.currentSessionInfo?.writeSessionInfo()
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }

}
