/*
 * Holds process-wide browser state in one singleton. The settings field must be assigned before
 * the app, debug flag, app-name check or executor are read, because each of them reads it. The
 * executor and the scheduler built on it are created lazily. The in-memory apps cache is created
 * once, on first request.
 */
package com.vk.superapp

import android.app.Application
import com.vk.superapp.browser.internal.cache.AppsCacheInMemoryManager
import config.HashUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import java.util.concurrent.ExecutorService

public object SuperappBrowserCore {

    private val browserCache by lazy { AppsCacheInMemoryManager() }
    /**
     * The executor is read from settings once, on first access, so assigning new settings later
     * does not change what the executor property returns.
     */
    private val executorService: ExecutorService by lazy { settings.executorService }
    private val scheduler by lazy {
        ExecutorScheduler(executorService, false, false)
    }

    internal fun getBrowserCache() = browserCache

    internal val mainScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()

    internal val featureFlag by lazy { false }

    public lateinit var settings: HashUtils

    public val app: Application
        get() = settings.app

    public val executor: ExecutorService
        get() = executorService

    internal val debugMode: Boolean
        get() = settings.isDebug

    /**
     * True only when the app name matches exactly, including case.
     */
    internal val isVkClientApp: Boolean
        get() = settings.appName == "vkclient"
}
