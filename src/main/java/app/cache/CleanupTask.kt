/*
 * Runs one maintenance pass on a DiskLruCache while holding its lock, and does nothing unless o is
 * true and p is false. It then calls y and, when k returns true, t. IOExceptions are not thrown
 * but recorded in q or r.
 */
package app.cache

import java.io.IOException
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.concurrent.Task
import okio.blackholeSink
import okio.buffer

internal class CleanupTask(
    private val cache: DiskLruCache,
    name: String,
) : Task(name, cancelable = true) {
    override fun a(): Long {
        synchronized(cache) {
            if (!cache.o || cache.p) {
                return -1L
            }

            try {
                cache.y()
            } catch (e: IOException) {
                cache.q = true
            }

            try {
                if (cache.k()) {
                    cache.t()
                    cache.l = 0
                }
            } catch (e: IOException) {
                cache.r = true
                // Fall back to a writer that discards everything.
                cache.j = blackholeSink().buffer()
            }

            return -1L
        }
    }
}
