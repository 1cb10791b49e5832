package app.text.detect

import okio.Buffer
import java.io.EOFException

/**
 * Checks up to the first 16 code points of the first 64 bytes for control characters.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Samples at most 64 bytes; copyTo leaves this buffer's contents unread.
        val byteCount = if (size > 64L) 64L else size
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Tabs and newlines count as whitespace, so they pass.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
