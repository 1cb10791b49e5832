/*
 * Handles a failed membership request: a VKApiExecutionException with code 15 is reported to the
 * page as INVALID_PARAMS, and any other throwable goes to the bridge's handleError for JOIN_GROUP.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class JoinGroupRequestErrorCallback(
    private val command: VkUiJoinGroupCommand,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        if (t is VKApiExecutionException && t.code == 15) {
            command.bridge?.apply {
                sendError(JsApiMethodType.JOIN_GROUP, VkAppsErrors.Client.INVALID_PARAMS)
            }
        } else {
            command.bridge?.handleError(JsApiMethodType.JOIN_GROUP, t)
        }
    }
}
