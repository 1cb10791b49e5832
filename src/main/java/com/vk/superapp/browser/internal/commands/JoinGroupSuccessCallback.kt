/*
 * Sends {"result": true} for JOIN_GROUP whatever Boolean it receives, since the argument is never
 * read, and sends nothing if the bridge is null.
 */
package com.vk.superapp.browser.internal.commands

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class JoinGroupSuccessCallback(
    private val command: VkUiJoinGroupCommand,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        command.bridge?.let {
            it.sendResult(
                JsApiMethodType.JOIN_GROUP,
                JSONObject().apply {
                    put("result", true)
                }
            )
        }
    }
}
