/*
 * Turns the JSON reply of the "apps.getDevicePermissions" call for one app into an AppPermissions
 * object. The request sends only the app id. Parsing reads an optional scope list, the policy and
 * terms strings, and the list of granted permission names.
 */
package app.api3

import app.launch.AppPermissions
import com.vk.superapp.api.dto.auth.VkAuthAppScope
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetDevicePermissionsRequest(appId: Long) : ApiRequest3<Any?>("apps.getDevicePermissions") {
    init {
        addLongParam("app_id", appId)
    }

    override fun parseResponse(responseJson: JSONObject): Any? {
        // getJSONObject throws if the reply has no "response" object, so parsing fails rather than
        // returning partial data.
        val responseJson = responseJson.getJSONObject("response")
        // Stays null, not empty, when the key is absent; array entries that are not JSON objects
        // are skipped.
        val vkConnectPermissions: ArrayList<VkAuthAppScope>? = responseJson.optJSONArray("vk_connect_permissions")?.let { vkConnectPermissionsJson ->
            ArrayList<VkAuthAppScope>(vkConnectPermissionsJson.length()).also {
                for (i in 0 until vkConnectPermissionsJson.length()) {
                    vkConnectPermissionsJson.optJSONObject(i)?.let { vkConnectPermissionJson ->
                        it.add(VkAuthAppScope.a_2.a(vkConnectPermissionJson))
                    }
                }
            }
        }
        // optString yields an empty string, never null, when a key is missing.
        val privacyPolicy = responseJson.optString("privacy_policy")
        val terms = responseJson.optString("terms")

        val grantedPermissionsJson = responseJson.optJSONArray("permissions")
        // A missing "permissions" array gives an empty list, unlike the scope list above.
        val grantedPermissions = if (grantedPermissionsJson != null) {
            ArrayList<String>(grantedPermissionsJson.length()).apply {
                for (i in 0 until grantedPermissionsJson.length()) {
                    this.add(grantedPermissionsJson.getString(i))
                }
            }
        } else {
            emptyList()
        }
        return AppPermissions(
            terms,
            privacyPolicy,
            vkConnectPermissions,
            grantedPermissions
        )
    }
}
