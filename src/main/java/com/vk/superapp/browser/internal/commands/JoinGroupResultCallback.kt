/*
 * Acts on the membership check. On true the page gets {"result": true} at once. On false the group
 * is fetched by id and passed to JoinGroupShowGroupCallback, and fetch errors go to
 * JoinGroupFailureCallback.
 */
package com.vk.superapp.browser.internal.commands

import app.navigation8.SuperappBridges
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class JoinGroupResultCallback(
    private val command: VkUiJoinGroupCommand,
    private val groupId: Long,
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) {
            command.bridge?.apply {
                sendResult(
                    JsApiMethodType.JOIN_GROUP,
                    JSONObject().apply {
                        put("result", true)
                    }
                )
            }
        } else {
            // With null disposables the safe call skips its argument, so no fetch is started and
            // the page gets no reply.
            command.disposables?.add(
                SuperappBridges.superappApi
                    .getGroupById(groupId)
                    .subscribe(
                        { JoinGroupShowGroupCallback(command).invoke(it) },
                        { JoinGroupFailureCallback(command).invoke(it) }
                    )
            )
        }
    }
}
