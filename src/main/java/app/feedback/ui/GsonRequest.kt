/*
 * A Volley request that parses the response body into the given class with the shared Gson from
 * IxreNiaManager and hands the result to the listener. Each request gets a retry policy built from
 * the SDK settings' socket timeout. Every request sends a JSON content type header and an SDK
 * version header.
 */
package app.feedback.ui

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import java.nio.charset.Charset
import xyz.dramenia.IxreNiaManager

open class GsonRequest<T>(
    method: Int,
    url: String,
    typeOfT: Class<T>,
    listener: Response.Listener<T>?,
    errorListener: Response.ErrorListener
) : Request<T>(method, url, errorListener) {
    val gson: Gson
    val type: Class<T>
    var listener: Response.Listener<T>?
    val lock = Any()


    init {
        this.gson = IxreNiaManager.getInstance().getGson()
        this.type = typeOfT
        this.listener = listener

        // The timeout setting is in seconds and is multiplied by 1000 into milliseconds; e.g. 15
        // becomes 15000. Zero retries means a single attempt, so the 1.0 backoff multiplier has no
        // effect.
        setRetryPolicy(DefaultRetryPolicy(IxreNiaManager.getInstance().sdkSettings.settings.socketTimeout * 1000, 0, 1.0f))
    }

    public final override fun deliverResponse(response: T) {
        var listener: Response.Listener<T>?
        synchronized(lock) {
            listener = this.listener
        }
        listener?.onResponse(response)
    }

    public override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json;charset=utf-8"
        headers["X-SDK-Version"] = "1.4.8"
        return headers
    }


    public final override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        val result: T
        try {
            // The charset comes from the Content-Type header, with UTF-8 as the default when none
            // is given.
            val charset = Charset.forName(HttpHeaderParser.parseCharset(response!!.headers, Charsets.UTF_8.name()))
            val json = String(response.data, charset)
            result = gson.fromJson(json, this.type)
        } catch (e: Exception) {
            // Any failure, including a null response or malformed JSON, becomes an error response
            // for the error listener instead of an exception.
            return Response.error(VolleyError(e.cause))
        }
        return Response.success(
            result,
            HttpHeaderParser.parseCacheHeaders(response)
        )
    }
}
