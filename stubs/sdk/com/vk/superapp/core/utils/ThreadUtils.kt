// Stands in for the VK super-app kit's thread helper (com.vk.superapp.core.utils.ThreadUtils, not served): work off
// the main thread on one background executor, UI work posted to the main looper.
package com.vk.superapp.core.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadUtils {
    private val background = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    fun execute(task: Runnable) { background.execute(task) }

    /** Runs [block] on the main thread: at once when already there, else posted. */
    fun b(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }
}
