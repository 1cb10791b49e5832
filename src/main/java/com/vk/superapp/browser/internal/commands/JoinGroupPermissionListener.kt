package com.vk.superapp.browser.internal.commands

import app.navigation8.SuperappBridges
import app.webdata.WebAppBottomSheet
import com.vk.superapp.api.dto.group.WebGroup
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

/**
 * The user's answer to the join prompt of [group]: accepted, the user joins it and the page is answered through
 * [JoinGroupSuccessCallback] or [JoinGroupErrorCallback]; declined or closed, the page gets USER_DENIED.
 */
internal class JoinGroupPermissionListener(
    private val command: VkUiJoinGroupCommand,
    private val group: WebGroup,
) : WebAppBottomSheet.SheetStateListener {

    override fun onShow() {
        command.bridge?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.USER_DENIED)
        command.analytics?.trackEvent("join_group", "deny")
    }

    override fun onHide() {
        command.disposables?.add(
            SuperappBridges.superappApi
                .joinGroup(group.id)
                .subscribe(
                    { JoinGroupSuccessCallback(command).invoke(it) },
                    { JoinGroupErrorCallback(command).invoke(it) }
                )
        )
        command.analytics?.trackEvent("join_group", "allow")
    }

    override fun onReset() {
        command.bridge?.sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.USER_DENIED)
        command.analytics?.trackEvent("join_group", "deny")
    }
}
