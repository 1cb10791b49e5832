/*
 * Request body that writes byteCount bytes of content starting at offset, and reports byteCount as
 * its length.
 */
package net.rentarex.body

import app.buffer.BufferedSink

class ByteArrayRequestBody(
    private val contentType: MediaType?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int,
) : RequestBody() {

    override fun contentType() = contentType

    override fun contentLength() = byteCount.toLong()

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, offset, byteCount)
    }
}
