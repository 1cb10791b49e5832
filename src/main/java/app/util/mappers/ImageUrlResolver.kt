/*
 * Fills the placeholders of an image URL template. "{width}" and "{height}" become the requested
 * pixel sizes. If "{hash}" is present, it becomes the first four lowercase hex characters of a
 * SHA-1 digest. That digest covers the lowercased path, sizes, file name and a salt constant.
 */
package app.util.mappers

import java.security.MessageDigest
import logging.Logger as Logger2

object ImageUrlResolver {

    private const val SIZE_TO_REPLACE = "{%s}"
    private const val HASH_TO_REPLACE = "{hash}"
    private const val HEX_CHARS = "0123456789ABCDEF"

    fun resolveUrl(width: Int, height: Int, url: String?): String? {
        if (url == null) return null
        // Non-positive sizes return the template unchanged, placeholders included.
        if (width <= 0 || height <= 0) {
            Logger2.d("GLIDE_LOAD $url with $width x $height size error")
            return url
        }

        var newUrl = url
            .replace("${SIZE_TO_REPLACE.format("width")}", width.toString())
            .replace("${SIZE_TO_REPLACE.format("height")}", height.toString())

        if (HASH_TO_REPLACE in newUrl) {
            // These parts come from the original url, before size substitution.
            val fileName: String = url.substringAfterLast("/")
            val path: String = url.substringAfter("mdm/").substringBefore("/resize")
            // Example: 300 by 200 gives "300200", with no separator.
            val sizes: String = "$width$height"
            val plainString: String = "$path$sizes${fileName}YOUR_IMAGE_HASH_SALT"
            val hash: String = plainString.lowercase().calculateSha1().substring(0, 4).lowercase()
            newUrl = newUrl.replace("${HASH_TO_REPLACE}", "$hash")
        }

        return newUrl
    }

    // SHA-1 of the UTF-8 bytes as upper-case hex
    private fun String.calculateSha1(): String {
        val digest = MessageDigest.getInstance("SHA-1")
        val bytes = digest.digest(toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            val value = byte.toInt()
            // shr 4 then and 0xf keeps the high nibble, masking sign extension from negative
            // bytes.
            builder.append(HEX_CHARS[value shr 4 and 0xf])
            builder.append(HEX_CHARS[value and 0xf])
        }
        return builder.toString()
    }
}
