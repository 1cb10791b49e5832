/*
 * Fetches the action-menu apps for an app and turns the reply into ActionMenuApps, which holds a
 * title and the list of parsed applications.
 */
package app.api

import app.launch.ActionMenuApps
import com.vk.superapp.api.dto.app.WebApiApplication
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetActionMenuAppsRequest(appId: Int) : ApiRequest3<ActionMenuApps?>("apps.getActionMenuApps") {

    override fun parseResponse(response: JSONObject): ActionMenuApps {
        val responseData = response.getJSONObject("response")
        val appsArray = responseData.getJSONArray("items")
        val apps = ArrayList<WebApiApplication>(appsArray.length())
        for (i in 0 until appsArray.length()) {
            // Entries that are not JSON objects are skipped. An object entry without an "app"
            // object still throws from getJSONObject.
            val item = appsArray.optJSONObject(i) ?: continue
            apps.add(WebApiApplication.CREATOR.a(item.getJSONObject("app")))
        }
        // A missing "title" becomes an empty string instead of failing.
        return ActionMenuApps(
            responseData.optString("title", ""), apps
        )
    }

    init {
        putInt(appId, "app_id")
    }
}
