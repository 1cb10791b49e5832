package app.ratelimit

import android.os.SystemClock
import java.util.ArrayDeque

/**
 * This is a singleton, so every caller shares one window, whatever limit each one passes.
 */
object SlidingWindowRateLimiter : RateLimiter {
    private val timestamps = ArrayDeque<Long>()

    // Blocks until the oldest request in the window is at least perMillis old
    @Synchronized
    @Throws(InterruptedException::class)
    override fun acquire(limit: Int, perMillis: Long) {
        // Zero timestamps fill new slots, so the first calls see a very old entry and do not wait.
        setWindowSize(limit)
        val now = SystemClock.elapsedRealtime()
        timestamps.addLast(now)
        // Example: limit 3, per 1000, calls at 10, 20, 30 and 40 ms. The fourth call removes 10
        // and sleeps 970 ms.
        val firstTimestamp = timestamps.removeFirst()
        val timePassed = now - firstTimestamp
        val sleepTime = perMillis - timePassed
        if (sleepTime > 0) {
            // The sleep runs while the lock is held, so other callers queue behind it.
            Thread.sleep(sleepTime)
            // Record when this call actually proceeds, not when it arrived.
            timestamps.pollLast()?.let { timestamps.addLast(SystemClock.elapsedRealtime()) }
        }
    }

    @Synchronized
    private fun setWindowSize(windowSize: Int) {
        if (windowSize == timestamps.size) return
        if (windowSize > timestamps.size) {
            repeat(windowSize - timestamps.size) { timestamps.addFirst(0) }
        } else {
            // Shrinking the window drops the oldest timestamps first.
            repeat(timestamps.size - windowSize) { timestamps.removeFirst() }
        }
    }
}
