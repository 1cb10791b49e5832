/*
 * Passes a throwable to the command's bridge as a JOIN_GROUP error through handleError, and is
 * skipped when the bridge is null.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class JoinGroupFailureCallback(
    private val command: VkUiJoinGroupCommand,
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        command.bridge?.handleError(JsApiMethodType.JOIN_GROUP, t)
    }
}
