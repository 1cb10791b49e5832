/*
 * Fetches the groups where an app can be installed. Each item's nested group, install flag,
 * description and push-checkbox state are turned into an AppsGroupsContainer.
 */
package app.api

import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.api.dto.group.WebGroup
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetGroupsListRequest(appId: Int) :
    ApiRequest3<List<AppsGroupsContainer>>("apps.getGroupsList") {

    override fun parseResponse(response: JSONObject): List<AppsGroupsContainer> {
        val responseData = response.getJSONObject("response")
        val containersArray = responseData.getJSONArray("items")
        val containers = ArrayList<AppsGroupsContainer>(containersArray.length())
        for (i in 0 until containersArray.length()) {
            val container = containersArray.getJSONObject(i)
            // A missing "group" object, "can_install" or "install_description" throws
            // JSONException. The group's own fields use opt* getters and default to 0, 0L or "".
            val groupObject = container.getJSONObject("group")
            containers.add(
                AppsGroupsContainer(
                    WebGroup(
                        groupObject.optInt("is_closed"),
                        groupObject.optLong("id"),
                        groupObject.optString("name"),
                        groupObject.optString("photo_100")
                    ),
                    container.getBoolean("can_install"),
                    container.getString("install_description"),
                    AppsGroupsContainer.CheckboxState.Companion.a(container.optString("send_push_checkbox_state"))
                )
            )
        }
        // The result is copied with toList.
        return containers.toList()
    }

    init {
        putInt(appId, "app_id")
    }
}
