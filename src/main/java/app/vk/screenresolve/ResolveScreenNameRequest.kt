/*
 * Builds a utils.resolveScreenName API call for one screen name and parses its response into a
 * ScreenNameResult.
 */
package app.vk.screenresolve

import rpc.requests.ApiRequest
import org.json.JSONObject
import app.deeplink4.ResolveScreenNameResult as ScreenNameResult

class ResolveScreenNameRequest(
    screenName: String
) : ApiRequest<Any>("utils.resolveScreenName") {

    init {
        addParam("screen_name", screenName)
    }

    /**
     * If the response object, object_id or type is missing, the read throws and the result falls
     * back to ScreenNameResult(-1, -1, "unknown"); a missing group_id gives 0 through optLong.
     */
    override fun parse(json: JSONObject): Any {
        return try {
            val response = json.getJSONObject("response")

            val id = response.getLong("object_id")
            val groupId = response.optLong("group_id")
            val type = response.getString("type")

            ScreenNameResult(id, groupId, type)
        } catch (t: Throwable) {
            null
        } ?: ScreenNameResult(-1L, -1L, "unknown")
    }
}
