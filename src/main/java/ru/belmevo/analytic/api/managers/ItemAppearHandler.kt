/*
 * Reports each item once by batching items seen while scrolling and sending them together after
 * three seconds with no new ones. The pending and reported lists are shared by the suspend
 * collector and a Runnable on the main looper.
 */
package ru.belmevo.analytic.api.managers

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ItemAppearHandler<T>(action: (items: List<T>) -> Unit) {

    private val appearedItems = mutableListOf<T>()
    private val pendingItems = mutableListOf<T>()
    private val handler = Handler(Looper.getMainLooper())
    private val mutex = Mutex()
    private val flushTask = Runnable {
        val itemsToSend = pendingItems.filterNot(appearedItems::contains)
        pendingItems.clear()
        if (itemsToSend.isNotEmpty()) {
            action(itemsToSend)
            appearedItems += itemsToSend
        }
    }

    // Collects new items and reports them after a 3 second pause in scrolling
    suspend fun appearOnScroll(items: List<T>) {
        mutex.withLock {
            // Example: [A,B] then [B,C] gives pending [A,B,C], which is sent once.
            val newItems = items.filterNot(appearedItems::contains).filterNot(pendingItems::contains)
            if (newItems.isEmpty()) return
            pendingItems += newItems
            // Reposting restarts the 3000 ms wait, so a batch goes out only after new items stop
            // arriving.
            handler.removeCallbacks(flushTask)
            handler.postDelayed(flushTask, 3000)
        }
    }

    fun clear() {
        pendingItems.clear()
        appearedItems.clear()
    }

    /**
     * Sends pending items at once on the calling thread.
     */
    fun flush() {
        handler.removeCallbacks(flushTask)
        if (pendingItems.isNotEmpty()) flushTask.run()
    }
}
