/*
 * Process-wide logging facade whose level-specific entry points pick a LogType and funnel into one
 * routine. That routine joins the messages and writes them to Android logcat under the tag "L".
 * Whether anything is written depends on the target list, which starts as just NONE and is
 * replaced through setTargets. The nested enums turn level names into logcat priorities or remote
 * log types.
 */
package com.vk.log

import android.util.Log

object L {

    private val settingsLazy = lazy { settings }
    private lateinit var settings: Any
    /**
     * Replaced wholesale by setTargets; every enabled check reads this list.
     */
    private var targets: List<LoggerOutputTarget> = listOf(LoggerOutputTarget.NONE)
    private val listeners = ArrayList<LogListener>()
    internal val stringBuilderLazy = lazy { StringBuilder() }

    interface LogListener {
        fun onMessage(message: String)
        fun onLog(message: String, isWtf: Boolean)
    }

    enum class LogType {
        v,
        d,
        i,
        w,
        e;



        /**
         * Maps each level onto the matching android.util.Log priority constant, for example w
         * gives Log.WARN.
         */
        fun toLog(): Int {
            return when (this) {
                v -> Log.VERBOSE
                d -> Log.DEBUG
                i -> Log.INFO
                w -> Log.WARN
                e -> Log.ERROR
            }
        }

        companion object {
            @JvmStatic
            fun parseOrDebug(value: String): LogType {
                for (type in values()) {
                    if (type.name == value) {
                        return type
                    }
                }
                return d
            }
        }
    }

    enum class RemoteLogType {
        proxy,
        reefd,
        reefw,
        reefe;

        companion object {
            @JvmStatic
            fun parse(value: String): RemoteLogType? {
                for (type in values()) {
                    if (type.name == value) {
                        return type
                    }
                }
                return null
            }
        }
    }

    @JvmStatic
    fun ensureSettings() {
        settings
    }

    @JvmStatic
    fun debug(vararg messages: Any) {
        log(LogType.d, *messages)
    }

    @JvmStatic
    fun error(vararg messages: Any) {
        log(LogType.e, *messages)
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        // NONE is not among the checked targets, so this reports whether any of FILE, CHUNK or
        // LOGCAT is enabled.
        return isTargetEnabled(LoggerOutputTarget.FILE) || isTargetEnabled(LoggerOutputTarget.CHUNK) || isTargetEnabled(
            LoggerOutputTarget.LOGCAT
        )
    }

    @JvmStatic
    fun isTargetEnabled(target: LoggerOutputTarget): Boolean {
        return LoggerOutputTarget.Companion.hasTarget(targets, target)
    }

    private fun logImpl(
        type: LogType,
        t: Throwable?,
        vararg messages: Any,
        tag: String = L::class.java.name,
        idsSupplier: (String) -> String = ::id
    ) {
        // Without settings the message goes straight to logcat unless output is disabled
        if (!isTargetEnabled(LoggerOutputTarget.NONE)) {
            // Each message is turned into a string and the results are joined, so ("a", 1) becomes
            // "a | 1"; with no throwable the Error part prints null.
            val message = messages.joinToString(" | ") { it.toString() }
            Log.println(
                type.toLog(),
                "L",
                "Log logEx before init L!\nMessage: $message\nError: ${t?.stackTraceToString()}"
            )
        }
    }

    // Identity mapping, the default ids transform
    private fun id(s: String): String = s

    @JvmStatic
    fun info(vararg messages: Any) {
        log(LogType.i, *messages)
    }

    private fun log(type: LogType, vararg messages: Any, idsSupplier: (String) -> String = ::id) {
        logImpl(type, null, *messages, idsSupplier = idsSupplier)
    }

    @JvmStatic
    fun setTargets(targets: ArrayList<LoggerOutputTarget>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list affect
        // logging.
        this.targets = targets
    }

    @JvmStatic
    fun logException(t: Throwable) {
        // Passes no messages, so the printed message part is empty and only the stack trace
        // carries information.
        logImpl(LogType.e, t)
    }

    @JvmStatic
    fun logExceptionWithMessage(t: Throwable, vararg messages: Any) {
        logImpl(LogType.e, t, *messages)
    }

    @JvmStatic
    fun logWarnException(t: Throwable, vararg messages: Any) {
        logImpl(LogType.w, t, *messages)
    }

    @JvmStatic
    fun warn(vararg messages: Any) {
        log(LogType.w, *messages)
    }
}
