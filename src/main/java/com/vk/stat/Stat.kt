/*
 * Runs statistics work on a background thread. trackEvents hands an event to actionExecutor as an
 * EventDataTask, and sendAndWait hands StatData to the same executor as a StatDataTask, then
 * blocks until the task finishes or times out. The executor is single-threaded and created lazily,
 * so tasks run one at a time in submission order.
 */
package com.vk.stat

import com.appsflyer.internal.k_2
import com.google.android.gms.internal.fitness.t0_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference
import options.EventOptions
import optionsimpl.EventOptionsImpl
import app.events3.Platform
import platform.PlatformState
import statdata.StatData
import stats.EventDataTask
import stats.StatDataTask

object Stat {

    private val defaultExecutorFactory = NamedExecutorFactory

    @Volatile
    internal var primaryPlatform = AtomicReference<PlatformState>(PlatformState())

    @Volatile
    internal var secondaryPlatform = AtomicReference<PlatformState>(PlatformState())

    /**
     * Each executor is built only on first access to its value, through executorFactory, which is
     * already set by then.
     */
    private val actionExecutor = lazy { executorFactory("VKStatsActionThread") }
    private val sendExecutor = lazy { executorFactory("VKStatsSendThread") }
    private val saveExecutor = lazy { executorFactory("VKStatsSaveThread") }

    private var executorFactory: (name: String) -> ExecutorService = defaultExecutorFactory

    private val initLatch = CountDownLatch(1)

    @JvmStatic
    fun init(
        settings: StatSettings,
        isRetry: Boolean,
        isDebug: Boolean,
        platform: Platform
    ) {
    }

    @JvmStatic
    fun sendProductEvents2(isRetry: Boolean, isDebug: Boolean) {

    }

    @JvmStatic
    fun trackEvents(
        isRetry: Boolean,
        isDebug: Boolean,
        saveToDb: Boolean,
        options: EventOptions,
        event: t0_2
    ) {
        val dataTask = EventDataTask(event, isRetry, isDebug)
        val future = actionExecutor.value.submit(dataTask)

        // options must be an EventOptionsImpl, otherwise this cast throws ClassCastException.
        if ((options as EventOptionsImpl).storeImmediately) {
            runCatching {
                // Waits at most 2000 ms; runCatching swallows a timeout or task failure, and the
                // task keeps running after a timeout.
                future[2000, TimeUnit.MILLISECONDS]
            }
        }

        if (saveToDb) {
            // No platform is available here, so this always throws NullPointerException
            val platform: Platform? = null
            actionExecutor.value.submit(k_2(platform!!, 7))
        }
    }

    @JvmStatic
    fun sendAndWait(isRetry: Boolean, isDebug: Boolean, data: StatData) {
        try {
            // Blocks the caller for up to 10000 ms; only a timeout is ignored, so a task failure
            // or interruption propagates.
            actionExecutor.value.submit(StatDataTask(isRetry, isDebug, data))[10000, TimeUnit.MILLISECONDS]
        } catch (ignored: TimeoutException) {
        }
    }

    class StatSettings
}
