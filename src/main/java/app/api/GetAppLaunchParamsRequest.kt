/*
 * Requests launch parameters for a mini app and passes the whole "response" object to
 * AppLaunchParams.
 */
package app.api

import app.launch.AppLaunchParams
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetAppLaunchParamsRequest(miniAppId: Long, groupId: Long?, referer: String) :
    ApiRequest3<AppLaunchParams>("apps.getAppLaunchParams") {
    override fun parseResponse(response: JSONObject): AppLaunchParams {
        return AppLaunchParams(response.getJSONObject("response"))
    }

    init {
        putLongValue("mini_app_id", miniAppId)
        putStringValue("referer", referer)
        // group_id is sent only when a group is given. mini_app_id and referer are always sent.
        if (groupId != null) putLongValue("group_id", groupId)
    }
}
