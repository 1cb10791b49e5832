/*
 * Declares a blocking acquire that may throw InterruptedException while waiting.
 */
package app.ratelimit

interface RateLimiter {
    @Throws(InterruptedException::class)
    fun acquire(limit: Int, perMillis: Long)
}
