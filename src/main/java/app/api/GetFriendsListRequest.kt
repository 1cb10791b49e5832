/*
 * Searches an app's invite-type friend list with paging and returns short user infos.
 */
package app.api

import com.vk.superapp.api.dto.user.WebUserShortInfo
import org.json.JSONObject
import rpc.requests.ApiRequest3
import ui.animation.StringUtils

class GetFriendsListRequest(query: String, offset: Int, count: Int, appId: Long) :
    ApiRequest3<List<WebUserShortInfo>>("apps.getFriendsList") {

    override fun parseResponse(response: JSONObject): List<WebUserShortInfo> {
        // A missing "response" object or "items" array yields an empty list instead of an
        // exception. Each present element must still be an object.
        val response = response.optJSONObject("response") ?: return emptyList()
        val friends = response.optJSONArray("items") ?: return emptyList()
        return List(friends.length()) {
            WebUserShortInfo.CREATOR.a(friends.getJSONObject(it))
        }
    }

    init {
        putLong("app_id", appId)
        putString("type", "invite")
        putInt(count, "count")
        putInt(offset, "offset")
        putInt(1, "extended")
        // A blank query is not sent, so the server receives no filter.
        if (StringUtils.isNotEmpty(query)) {
            putString("query", query)
        }
        // These fields are always requested, whatever the other arguments are.
        putString("fields", "id,first_name,last_name,sex,photo_200")
    }
}
