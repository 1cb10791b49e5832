/*
 * Handles the page's JOIN_GROUP call. It validates group_id from the JSON args and then asks the
 * API whether the current user is in the group. Results and errors continue in
 * JoinGroupResultCallback and JoinGroupRequestErrorCallback.
 */
package com.vk.superapp.browser.internal.commands

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject

class VkUiJoinGroupCommand(fragment: VkBrowserFragment) : VkUiBaseCommand() {

    override fun execute(args: String?) {
        try {
            // Null args are parsed as an empty object, so they end in MISSING_PARAMS rather than
            // in a parse error.
            val json = JSONObject(args ?: "{}")
            if (json.has(VALUE_GROUP_ID)) {
                val groupId = json.getLong(VALUE_GROUP_ID)
                // Zero and negative ids, such as -5, get INVALID_PARAMS and make no request.
                if (groupId <= 0) {
                    bridge?.apply {
                        sendError(
                            JsApiMethodType.JOIN_GROUP,
                            VkAppsErrors.Client.INVALID_PARAMS
                        )
                    }
                    return
                }
                joinGroup(groupId)

            } else {
                bridge?.apply {
                    sendError(
                        JsApiMethodType.JOIN_GROUP,
                        VkAppsErrors.Client.MISSING_PARAMS
                    )
                }
            }
        } catch (_: JSONException) {
            // Malformed JSON, or a group_id that getLong cannot convert such as "abc", lands here
            // as INVALID_PARAMS.
            bridge?.apply {
                sendError(
                    JsApiMethodType.JOIN_GROUP,
                    VkAppsErrors.Client.INVALID_PARAMS
                )
            }
        }
    }

    fun joinGroup(groupId: Long) {
        val auth = SuperappBridges.superappAuth.getAuth()
        // With null disposables the safe call skips building the subscription, so nothing is
        // requested.
        disposables?.add(
            SuperappBridges.superappApi
                .isGroupMember(groupId, auth.userId)
                .subscribe(
                    { JoinGroupResultCallback(this, groupId).invoke(it) },
                    { JoinGroupRequestErrorCallback(this).invoke(it) }
                )
        )
    }

    private companion object {
        const val VALUE_GROUP_ID = "group_id"
    }
}
