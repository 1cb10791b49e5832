package app.feedback.ui

import com.android.volley.Request
import com.android.volley.Response
import xyz.dramenia.reportError

internal class StringBodyRequest<T : Any>(
    url: ApiConfig.UrlBuilder,
    private val payload: Any?,
    typeOfT: Class<T>,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : GsonRequest<T>(
        Request.Method.POST, url.build(), typeOfT,
        listener, errorListener
) {

    /**
     * Kotlin's toByteArray() with no argument encodes as UTF-8, so the body bytes are the UTF-8
     * form of the JSON text.
     */
    override fun getBody(): ByteArray {
        // a payload that can't be serialized is reported and sent as an empty body
        val body = runCatching { gson.toJson(payload) }.getOrNull() ?: run {
            reportError(payload)
            ""
        }
        // When serialization fails this is the empty string, so the POST goes out with a
        // zero-length body.
        return body.toByteArray()
    }

}
