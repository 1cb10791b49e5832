package crash

import logging.Logger

/**
 * Crash reporting (a stand-in for Firebase Crashlytics, which is not set up here): breadcrumbs and
 * non-fatal exceptions go to the log.
 */
class CrashReporter private constructor() {

    fun log(message: String) = Logger.log("crash log: $message")

    fun recordException(throwable: Throwable) = Logger.logException(throwable)

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
