package app.ordering.mapper2

import android.util.Base64

/**
 * Both directions use UTF-8 and NO_WRAP, so decodeBase64 reverses encodeBase64.
 */
object Base64Codec {
    fun encodeBase64(text: String): String {
        val data: ByteArray = text.toByteArray(charset("UTF-8"))
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun decodeBase64(base64: String): String {
        val data: ByteArray = Base64.decode(base64, Base64.NO_WRAP)
        return String(data, charset("UTF-8"))
    }
}
