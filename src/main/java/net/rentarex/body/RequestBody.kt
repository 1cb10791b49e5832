package net.rentarex.body

import app.buffer.BufferedSink
import app.vk.api.ApiRequestException
import httputil.Util
import java.io.IOException
import java.nio.charset.Charset
import net.rentarex.body.MediaType.Companion.toMediaTypeOrNull

/** Body of an HTTP request. */
abstract class RequestBody {
    /** Returns the Content-Type header for this body. */
    abstract fun contentType(): MediaType?

    /**
     * Returns the number of bytes that will be written to [sink] in a call to [writeTo], or
     * -1 if that count is unknown.
     */
    @Throws(IOException::class)
    open fun contentLength(): Long = -1L

    /** Writes the content of this request to [sink]. */
    @Throws(IOException::class)
    abstract fun writeTo(sink: BufferedSink)

    /** Returns true only for bodies of type [ApiRequestException]. */
    open fun isDuplex(): Boolean = this is ApiRequestException

    companion object {
        /**
         * Returns a new request body that transmits [content]. If [contentType] is non-null and lacks a
         * charset, this will use UTF-8.
         */
        @JvmStatic
        fun create(
            contentType: MediaType?,
            content: String,
        ): ByteArrayRequestBody = StringBodyFactory.toRequestBody(content, contentType)
    }
}

object StringBodyFactory {

    fun toRequestBody(
        string: String,
        contentType: MediaType?,
    ): ByteArrayRequestBody {
        var charset: Charset = Charsets.UTF_8
        var type: MediaType? = contentType
        // A null contentType sends UTF-8 bytes with no Content-Type.
        contentType?.let { specifiedType ->
            val resolved = specifiedType.charset(null)
            // For a type with no charset, charset=utf-8 is appended so the header matches the
            // UTF-8 bytes. For example, text/plain becomes text/plain; charset=utf-8.
            if (resolved == null) {
                charset = Charsets.UTF_8
                type = "$specifiedType; charset=utf-8".toMediaTypeOrNull()
            } else {
                // A charset named in the type is used to encode the string.
                charset = resolved
            }
        }
        val bytes = string.toByteArray(charset)
        return bytes.toRequestBody(type, 0, bytes.size)
    }

    private fun ByteArray.toRequestBody(
        contentType: MediaType? = null,
        offset: Int = 0,
        byteCount: Int = size,
    ): ByteArrayRequestBody {
        // Offset and byteCount are checked against the array size before the body is built.
        Util.checkOffsetAndCount(
            size.toLong(),
            offset.toLong(),
            byteCount.toLong(),
        )
        // The body keeps this array itself, so later changes to it alter what is written.
        return ByteArrayRequestBody(contentType, this, byteCount, offset)
    }
}
