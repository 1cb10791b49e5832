/*
 * Contract for reading bytes into a caller's okio Buffer, with a Timeout and close.
 */
package app.buffer

import java.io.Closeable
import okio.Buffer
import okio.Timeout
import java.io.IOException

interface BufferSource : Closeable {

    @Throws(IOException::class)
    fun read(
        sink: Buffer,
        byteCount: Long
    ): Long

    fun timeout(): Timeout
}
