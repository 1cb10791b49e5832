// Stands in for the VK API SDK's logger contract (com.vk.api.sdk.utils.log.Logger, not served), which the tree's
// AndroidLogger implements: a log level (its levels in rising severity, NONE writes nothing) and a log call.
package com.vk.api.sdk.utils.log

import app.auth.config.LazyValue

interface Logger {
    fun getLogLevel(): LazyValue<LogLevel>

    fun log(level: LogLevel, msg: String?, t: Throwable?)

    enum class LogLevel { VERBOSE, DEBUG, WARNING, ERROR, NONE }
}
