/*
 * Decides what to do with the fetched group. A group with isClosed above zero is rejected with
 * INVALID_PARAMS. Otherwise the UI router shows a join-group permission request answered by
 * JoinGroupPermissionListener, and a "join_group"/"show" analytics event is tracked.
 */
package com.vk.superapp.browser.internal.commands

import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class JoinGroupShowGroupCallback(
    private val command: VkUiJoinGroupCommand,
) : (WebGroup) -> Unit {

    override fun invoke(group: WebGroup) {
        // For example, isClosed 0 shows the request, while 1 or 2 returns the error.
        if (group.isClosed > 0) {
            command.bridge?.apply {
                sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
            }
        } else {
            SuperappBridges.superappUiRouter.showPermissionRequest(
                SuperappUiRouterBridge.PermissionRequest.JoinGroup(group),
                JoinGroupPermissionListener(command, group)
            )
            command.analytics?.trackEvent("join_group", "show")
        }
    }
}
