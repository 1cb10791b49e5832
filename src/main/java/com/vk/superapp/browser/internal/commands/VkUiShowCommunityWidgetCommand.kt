/*
 * Handles the community widget preview request. All six fields are read from the JSON payload,
 * widget info for group_id is fetched, and on success the router shows a CommunityWidget built
 * from the returned JSON, the group's name and the request fields. Both parse failures and fetch
 * failures are answered with INVALID_PARAMS on SHOW_COMMUNITY_WIDGET_PREVIEW_BOX, while a
 * successful fetch sends no bridge reply here.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONException
import org.json.JSONObject
import app.navigation8.SuperappBridges
import app.webdata.CommunityWidget

internal class VkUiShowCommunityWidgetCommand : VkUiBaseCommand() {

    override fun execute(hash: String?) {
        try {
            // A null payload becomes an empty object, so the first getLong throws JSONException
            // and the request gets INVALID_PARAMS.
            val obj = JSONObject(hash ?: "{}")

            val groupId = obj.getLong("group_id")
            val type = obj.getString("type")
            val code = obj.getString("code")
            val appId = obj.getLong("app_id")
            val appName = obj.getString("app_name")
            val appIcon = obj.getString("app_icon")

            // This check comes after parsing, so a bad payload is still answered; with no page
            // router the command ends without any reply.
            pageRouter ?: return

            SuperappBridges.superappApi.app.getGroupWidgetInfo(
                groupIds = groupId,
                successHandler = ShowCommunityWidgetHandler(
                    appName,
                    appIcon,
                    appId,
                    groupId,
                    code,
                    type
                ),
                failHandler = ShowCommunityWidgetErrorHandler(this)
            )
        } catch (e: JSONException) {
            bridge?.sendError(
                JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
                VkAppsErrors.Client.INVALID_PARAMS
            )
        }
    }

    private class ShowCommunityWidgetHandler(
        private val appName: String,
        private val appIcon: String,
        private val appId: Long,
        private val groupId: Long,
        private val code: String,
        private val type: String
    ) : (Pair<JSONObject, WebGroup>) -> Unit {
        /**
         * The returned JSON object is passed on in its string form, and only the name is taken
         * from the WebGroup.
         */
        override fun invoke(info: Pair<JSONObject, WebGroup>) {
            val obj = info.first
            val webGroup = info.second
            SuperappBridges.superappUiRouter.showCommunityWidget(
                CommunityWidget(
                    obj.toString(),
                    appName,
                    appIcon,
                    webGroup.name,
                    appId,
                    groupId,
                    code,
                    type
                )
            )
        }
    }

    private class ShowCommunityWidgetErrorHandler(
        private val command: VkUiShowCommunityWidgetCommand
    ) : (Throwable) -> Unit {
        /**
         * The Throwable is ignored: every fetch failure is reported as INVALID_PARAMS, not as the
         * underlying error.
         */
        override fun invoke(error: Throwable) {
            command.bridge?.sendError(
                JsApiMethodType.SHOW_COMMUNITY_WIDGET_PREVIEW_BOX,
                VkAppsErrors.Client.INVALID_PARAMS
            )
        }
    }
}
