package logging

import android.util.Log

/**
 * The app's logging facade (also imported as Logger2). Messages go to logcat under [tag];
 * throwables with their stack trace. `Logger.logger` and `Logger.instance` are the same object.
 */
object Logger {

    private var tag: String = "Belmevo"

    @JvmStatic
    val logger: Logger
        get() = this

    @JvmStatic
    val instance: Logger
        get() = this

    /** Sets the logcat tag of the following messages. */
    @JvmStatic
    fun tag(tag: String): Logger = apply { this.tag = tag }

    @JvmStatic
    fun log(message: Any?) = write(Log.INFO, message)

    @JvmStatic
    fun info(message: Any?) = write(Log.INFO, message)

    @JvmStatic
    fun i(message: Any?) = write(Log.INFO, message)

    @JvmStatic
    fun d(message: Any?) = write(Log.DEBUG, message)

    /** Logs message, or message formatted with args when args are given. */
    @JvmStatic
    fun debug(message: Any?, vararg args: Any?) =
        write(Log.DEBUG, if (args.isEmpty()) message else String.format(message.toString(), *args))

    @JvmStatic
    fun v(message: Any?) = write(Log.VERBOSE, message)

    @JvmStatic
    fun e(message: Any?) = write(Log.ERROR, message)

    /** Logs a throwable (called as `Logger.e(t = error)`). */
    @JvmStatic
    fun e(message: Any? = null, t: Throwable) {
        if (message != null) write(Log.ERROR, message)
        write(Log.ERROR, t)
    }

    @JvmStatic
    fun error(message: Any?) = write(Log.ERROR, message)

    @JvmStatic
    fun logError(message: Any?) = write(Log.ERROR, message)

    @JvmStatic
    fun logException(message: Any?) = write(Log.ERROR, message)

    @JvmStatic
    fun print(message: Any?) = write(Log.ERROR, message)

    private fun write(priority: Int, message: Any?) {
        when (message) {
            is Throwable -> Log.println(priority, tag, Log.getStackTraceString(message))
            else -> Log.println(priority, tag, message.toString())
        }
    }
}
