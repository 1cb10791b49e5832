/*
 * Sends SDK log calls to Android's Log under one fixed tag. The threshold is read through the
 * LazyValue on each call, and any message below it is dropped.
 */
package com.vk.api.sdk.utils.log

import android.util.Log
import app.auth.config.LazyValue

public class AndroidLogger(private val logLevel: LazyValue<Logger.LogLevel>) : Logger {
    private val tag = "VKSdkApi"

    public override fun getLogLevel(): LazyValue<Logger.LogLevel> {
        return logLevel
    }

    public override fun log(level: Logger.LogLevel, msg: String?, t: Throwable?) {
        // Levels are compared by enum ordinal: a message is dropped only when the threshold's
        // ordinal is strictly greater than its own. A message at exactly the threshold level is
        // written.
        if (logLevel.getValue().ordinal > level.ordinal) return
        when (level) {
            Logger.LogLevel.VERBOSE -> Log.v(tag, msg, t)
            Logger.LogLevel.DEBUG -> Log.d(tag, msg, t)
            Logger.LogLevel.WARNING -> Log.w(tag, msg, t)
            Logger.LogLevel.ERROR -> Log.e(tag, msg, t)
            // NONE writes nothing, even when the threshold lets it through.
            Logger.LogLevel.NONE -> Unit
        }
    }
}
