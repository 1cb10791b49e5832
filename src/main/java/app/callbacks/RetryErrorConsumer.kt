/*
 * Acts as the error consumer for a RequestManager's failed request and decides between retrying
 * and dropping the queued item; most kinds just forward the value to a captured function instead.
 * The failure path uses the manager's atomic requestCounter as a retry budget, with -1 meaning not
 * yet loaded and 0 meaning used up. It clears isRunning, loads settings afresh before each read
 * and logs the outcome through mLogEvent. When it gives up, it dequeues the item through dbApi.
 */
package app.callbacks

import android.util.Log
import app.feedback.ui.EventLogger
import app.feedback.ui.RequestManager
import com.android.volley.ClientError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import function.ThrowingConsumer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import xyz.dramenia.LogEvent

/**
 * Forwards values to the captured function; the default branch handles a failed feedback request.
 */
class RetryErrorConsumer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : ThrowingConsumer<Any?>
{
    override fun accept(arg: Any?) {
        // Kinds 0 to 25 except 10 cast target to a function and forward arg. Kind 10 and any kind
        // outside that range take the failure branch, which needs a RequestManager target and a
        // Throwable arg.
        when (kind) {
            0 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            5 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            6 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            7 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            8 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            9 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            11 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            12 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            13 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            14 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            15 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            16 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            17 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            18 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            19 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            20 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            21 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            22 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            23 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            24 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            25 -> {
                (target as (Any?) -> Unit).invoke(arg)
                return Unit
            }
            else -> {
                val manager = target as RequestManager
                val e = arg as Throwable
                val logger = manager.mLogEvent
                synchronized(logger) {
                    // This runs only when debugEnabled is set, and the logger's monitor is held
                    // throughout. The stack trace is printed into a byte buffer and decoded as
                    // UTF-8, so the whole trace goes out as one Log.d entry through the EXCEPTION
                    // template. If any step throws, the trace goes to printStackTrace instead.
                    if (logger.settings.settings.debugEnabled) {
                        try {
                            val baos = ByteArrayOutputStream()
                            val printStream = PrintStream(baos)
                            e.printStackTrace(printStream)
                            printStream.close()
                            val tag = logger.tag
                            val template = LogEvent.EXCEPTION.template()
                            Log.d(tag, String.format(template, String(baos.toByteArray(), Charsets.UTF_8)))
                            baos.close()
                        } catch (ignored: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // IsRunning is cleared on every failure path, before the retry decision.
                manager.isRunning.set(false)
                // -1 marks an unset retry budget: take it from the settings.
                val retriesLeft = manager.requestCounter
                val settings = manager.mSettings
                settings.load()
                // RetriesLeft is the same counter as requestCounter, and only -1 is replaced. With
                // reconnectCount 3, a counter of -1 becomes 3, while a counter of 2 stays 2.
                retriesLeft.compareAndSet(-1, settings.settings.reconnectCount)
                // When the counter is 0, it becomes -1 and control falls through to the drop
                // below. Any other value, for example 3, keeps the request for a retry.
                if (!manager.requestCounter.compareAndSet(0, -1)) {
                    if (e is ClientError) {
                        val statusCode = e.networkResponse.statusCode
                        // A 410 or 413 client error drops the request at once, whatever budget
                        // remains, and leaves the counter and the retry delay untouched.
                        if (statusCode == 410 || statusCode == 413) {
                            manager.dbApi.dequeue()
                            EventLogger.logEventStatic(manager.mLogEvent, LogEvent.DEQUEUE_ON_ERROR)
                            return Unit
                        }
                    }
                    val retryDelay = manager.retryDelay
                    val delaySettings = manager.mSettings
                    delaySettings.load()
                    retryDelay.set(delaySettings.settings.reconnectTimeout)
                    // Timeouts and missing connections retry without spending budget. Other errors
                    // decrement the counter and log its prior value: a counter of 3 becomes 2 and
                    // logs 3.
                    if (e !is TimeoutError && e !is NoConnectionError) {
                        manager.mLogEvent(LogEvent.RETRY_COUNT, (manager.requestCounter.decrementAndGet() + 1).toString())
                    }
                    val retryLogger = manager.mLogEvent
                    val timeSettings = manager.mSettings
                    timeSettings.load()
                    // RETRY_TIME is logged on every retry path, with the same reconnectTimeout
                    // just stored in retryDelay.
                    retryLogger(LogEvent.RETRY_TIME, timeSettings.settings.reconnectTimeout.toString())
                    return Unit
                }
                // Retries used up: drop the request.
                manager.dbApi.dequeue()
                // The counter is left at -1 here, so the next failure reloads the budget from
                // reconnectCount.
                EventLogger.logEventStatic(manager.mLogEvent, LogEvent.DEQUEUE_ON_ERROR)
                return Unit
            }
        }
    }

}
