/*
 * Contract for turning a response body into a JSONObject and reporting which content types it
 * handles.
 */
package response

import java.io.InputStream

import org.json.JSONException
import org.json.JSONObject

interface ResponseConverter {

    @Throws(JSONException::class)
    fun convert(responseBodyStream: InputStream): JSONObject

    fun acceptsContentType(contentType: String): Boolean

}
