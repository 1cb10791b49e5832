/*
 * Requests a widget preview for a group and returns the raw "response" object unparsed.
 */
package app.api

import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetWidgetPreviewRequest(code: String, type: String, groupId: Long, appId: Long) :
    ApiRequest3<JSONObject>("appWidgets.getWidgetPreview") {

    override fun parseResponse(response: JSONObject): JSONObject {
        // Throws JSONException if "response" is missing or not an object.
        return response.getJSONObject("response")
    }

    init {
        putLong("group_id", groupId)
        putLong("app_id", appId)
        putString("code", code)
        putString("type", type)
    }
}
