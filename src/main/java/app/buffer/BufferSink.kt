/*
 * Contract for a destination that takes bytes from an okio Buffer, can be flushed and closed, and
 * exposes a Timeout.
 */
package app.buffer

import java.io.Closeable
import okio.Buffer
import okio.Timeout
import java.io.Flushable
import java.io.IOException

interface BufferSink : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(
        source: Buffer,
        byteCount: Long
    )

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout
    @Throws(IOException::class)
    override fun close()
}
