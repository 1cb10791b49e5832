// Stands in for the VK super-app kit's thread helper (com.vk.superapp.core.utils.ThreadUtils, not served): UI work on
// the main looper.
package com.vk.superapp.core.utils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val main = Handler(Looper.getMainLooper())

    /** The main-thread handler (R8 name). */
    @JvmStatic
    val a: Handler get() = main

    /** Runs [block] on the main thread: at once when already there, else posted. */
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    /** [runOnUiThread] under its R8 name. */
    @JvmStatic
    fun b(block: () -> Unit) = runOnUiThread(block)

    fun runOnMainThread(block: () -> Unit) = runOnUiThread(block)

    /** Posts [block] to the main thread, to run after the current work even when already there. */
    fun post(block: () -> Unit) {
        main.post(block)
    }

    private val worker by lazy {
        java.util.concurrent.Executors.newSingleThreadExecutor { r -> Thread(r, "vk-kit-worker").apply { isDaemon = true } }
    }

    /** Runs [task] on the kit's worker thread. */
    fun execute(task: Runnable) {
        worker.execute(task)
    }

    fun execute(block: () -> Unit) = execute(Runnable(block))

    /** Runs [block] on the kit's worker thread (as [execute]). */
    fun start(block: () -> Unit) = execute(Runnable(block))
}
