package app.feedback.ui

import android.util.Log
import xyz.dramenia.LogEvent

/** @suppress */
class EventLogger : MutableLiveState {
    lateinit var settings: SdkSettingsWrapper
    val tag = "IxreNia"

    /**
     * Synchronized on this instance, the same monitor logEventStatic takes, so both paths never
     * log concurrently.
     */
    @Synchronized
    operator fun invoke(event: LogEvent, vararg param: String) {
        // Formatting is skipped entirely while logging is disabled.
        if (settings.settings.debugEnabled) {
            Log.d(tag, String.format(event.template(), *param))
        }
    }

    /**
     * A queue tick's error is logged as an exception line, as NetworkManager's error listener
     * logs a failed request.
     */
    override fun update(error: Throwable) {
        invoke(LogEvent.EXCEPTION, error.toString())
    }

    companion object {
        @JvmStatic
        fun logEventStatic(logger: EventLogger, event: LogEvent) {
            synchronized(logger) {
                with(logger) {
                    if (settings.settings.debugEnabled) {
                        Log.d(tag, String.format(event.template(), null))
                    }
                }
            }
        }

    }
}
