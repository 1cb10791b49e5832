/*
 * Wraps a sink so that the first IOException from close, flush or write goes to onException
 * instead of the caller, and every later call becomes a no-op.
 */
package app.cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {
    private var hasFailed: Boolean = false

    override fun close() {
        if (hasFailed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasFailed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        if (hasFailed) {
            // Skipping still drains byteCount bytes from source, so the caller's buffer advances
            // as if the write had succeeded.
            return source.skip(byteCount)
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
