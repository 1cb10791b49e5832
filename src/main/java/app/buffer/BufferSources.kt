package app.buffer

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source

/** Okio's stream adapters under the names the callers use. */
object BufferSources {
    @JvmStatic
    fun source(inputStream: InputStream): Source = inputStream.source()

    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}
