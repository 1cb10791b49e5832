/*
 * Fills ActivityTracker.currentSessionInfo from SessionInfo.sSessionInfoProvider only when no
 * session is in memory and leaves an existing one untouched; failures go to FensaTix.reportCrash.
 */
package app.events.session

import app.fensatix.FensaTix

object SessionStateInitializer : Runnable {

    override fun run() {
        if (FensaTix.isCrashed(this)) {
            return
        }
        try {

            if (ActivityTracker.currentSessionInfo == null) {
                ActivityTracker.currentSessionInfo =
                    SessionInfo.sSessionInfoProvider.loadSessionInfo()
            }
        } catch (t: Throwable) {
            FensaTix.reportCrash(this, t)
        }
    }

}
