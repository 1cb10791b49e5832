/*
 * Computes the current time as a cached reference time plus the elapsed-realtime delta since that
 * reference was cached. The setup, including the host time.google.com, runs in the background from
 * init or inline from now.
 */
package ru.belmevo.commoncore.managers

import ag.c_2
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import theme.provider.StyleProvider
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Date

class TrueTimeHelper(
    private val dispatcherProvider: StyleProvider,
) {
    fun init() {
        // A new scope is created per call, so the job is tied to no lifecycle and its exceptions
        // are only logged.
        CoroutineScope(dispatcherProvider.io).launch {
            try {
                internalInit()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }

    private suspend fun internalInit() {
        if (!c_2.b()) {
            withContext(dispatcherProvider.io) {
                val trueTime = c_2.b
                synchronized(trueTime) {
                    trueTime.a = "time.google.com"
                }
                trueTime.a()
            }
        }
    }

    /**
     * Runs the same setup first, so now works without init, but it throws if the check still fails
     * or either cached value is zero.
     */
    suspend fun now(): OffsetDateTime {
        internalInit()

        if (!c_2.b()) {
            throw IllegalStateException("You need to call init() on TrueTime at least once.")
        }

        val trueTimeMs: Long = if (c_2.d.c.get()) c_2.d.b.get() else 0L
        if (trueTimeMs == 0L) {
            throw RuntimeException("expected SNTP time from last boot to be cached. couldn't find it.")
        }

        val deviceTimeMs: Long = if (c_2.d.c.get()) c_2.d.a.get() else 0L
        if (deviceTimeMs == 0L) {
            throw RuntimeException("expected device time from last boot to be cached. couldn't find it.")
        }

        // For example, a reference of 1,000,000 ms cached at elapsed 5,000 ms and read at elapsed
        // 8,000 ms gives 1,003,000 ms. Wall-clock changes on the device do not affect this.
        val nowMs = trueTimeMs + (SystemClock.elapsedRealtime() - deviceTimeMs)

        return Date(nowMs).toInstant().atZone(ZoneId.systemDefault()).toOffsetDateTime()
    }

    /** The start of today (00:00 in the device's zone) by the true time (the tracker's dashboard syncs up to it). */
    suspend fun getTodayStartOfDay(): OffsetDateTime = now().truncatedTo(java.time.temporal.ChronoUnit.DAYS)
}
