// Stands in for the VK API SDK's scheduler (com.vk.api.sdk.VKScheduler, not served): the counter its network threads are
// numbered by ([a], R8 name) and the hand-over of a result to the main thread ([a] with a task, R8 name).
package com.vk.api.sdk

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

object VKScheduler {
    @JvmField
    val a = AtomicInteger()

    private val main = Handler(Looper.getMainLooper())

    /** Runs [task] on the main thread: at once when already there, else posted. */
    @JvmStatic
    fun a(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
