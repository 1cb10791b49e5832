/*
 * Extends String for URL text: decode percent-decodes as UTF-8 and returns the input unchanged if
 * decoding throws, while encode escapes six special characters twice and leaves every other
 * character as it is.
 */
package dorremex

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import logging.Logger as AppLogger

internal fun String.decode(): String = try {
    URLDecoder.decode(this, StandardCharsets.UTF_8.name()).orEmpty()
} catch (ex: UnsupportedEncodingException) {
    AppLogger.error(ex)
    this
} catch (ex: IllegalArgumentException) {
    // Malformed escapes, such as a trailing lone %, land here and return the input without
    // logging.
    this
}

// Special characters are replaced by their percent escape, which is then URL-encoded once more.
internal fun String.encode(): String = this.map {
    // Example: '&' maps to "%26", which URLEncoder turns into "%2526", so "a&b" yields "a%2526b".
    when (it) {
        '%' -> URLEncoder.encode("%25", StandardCharsets.UTF_8.name())
        '&' -> URLEncoder.encode("%26", StandardCharsets.UTF_8.name())
        '#' -> URLEncoder.encode("%23", StandardCharsets.UTF_8.name())
        '+' -> URLEncoder.encode("%2B", StandardCharsets.UTF_8.name())
        '\n' -> URLEncoder.encode("%0A", StandardCharsets.UTF_8.name())
        '\r' -> URLEncoder.encode("%0D", StandardCharsets.UTF_8.name())
        else -> it
    }
}.joinToString("")
