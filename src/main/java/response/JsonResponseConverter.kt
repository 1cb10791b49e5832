/*
 * Parses a response body stream as JSON, but only for content types that name JSON or JavaScript.
 */
package response

import app.misc.AppBridge

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class JsonResponseConverter : ResponseConverter {

    @Throws(JSONException::class)
    override fun convert(responseBodyStream: InputStream): JSONObject {
        // The whole stream is read as UTF-8 text before any parsing starts.
        val tokener = JSONTokener(AppBridge.readUtf8Text(responseBodyStream))
        // Only the first JSON value is read. For example, a body of [1,2] becomes
        // {"root_response":[1,2]}.
        val obj = tokener.nextValue()
        // Non-object roots (arrays, primitives) are wrapped so callers always get a JSONObject
        return if (obj is JSONObject) obj else JSONObject().apply {
            put("root_response", obj)
        }
    }

    override fun acceptsContentType(contentType: String): Boolean {
        // The match is a case-insensitive substring test, so "application/json; charset=utf-8" is
        // accepted.
        return contentType.contains("application/json", true) ||
                contentType.contains("text/javascript", true)
    }

}
