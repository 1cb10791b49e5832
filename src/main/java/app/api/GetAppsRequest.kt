/*
 * Loads one application through apps.get and asks for extended data for the android platform. It
 * can also pass a ref and the requested app_fields.
 */
package app.api

import com.vk.superapp.api.dto.app.AppFields
import com.vk.superapp.api.dto.app.WebApiApplication
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetAppsRequest(appId: Long, ref: String?, fields: List<AppFields>?) :
    ApiRequest3<WebApiApplication>("apps.get") {

    override fun parseResponse(response: JSONObject): WebApiApplication {
        // Only the first element of "items" is parsed. An empty array makes getJSONObject(0) throw
        // JSONException.
        return WebApiApplication.CREATOR.a(
            response.getJSONObject("response").getJSONArray("items").getJSONObject(0)
        )
    }

    init {
        putLongValue("app_id", appId)
        putIntValue(1, "extended")
        putStringValue("platform", "android")
        ref?.let { putStringValue("ref", it) }
        // Each AppFields is sent by its value. A null list omits app_fields.
        fields?.let { putList("app_fields", fields.map { it.value }) }
    }
}
