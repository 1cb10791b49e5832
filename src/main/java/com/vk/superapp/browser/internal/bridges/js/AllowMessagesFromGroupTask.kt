/*
 * Parses group subscription params from the given JSON and passes them to the host's
 * ALLOW_MESSAGES_FROM_GROUP command. If the JSON is null or fails to parse, the task sends this
 * event's error through the bridge and stops. If the host, its commands controller or the command
 * is absent, it stops without sending anything.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.js.bridge.events.EventNames
import jsbridge.BridgeMessageParser
import vk.bridge.messages.GroupSubscriptionParams

class AllowMessagesFromGroupTask(
    private val json: String?,
    private val bridge: JsVkBrowserBridge,
    private val event: AllowMessagesFromGroupBridgeEvent
) : () -> Unit {
    override fun invoke() {
        val eventName = EventNames.AllowMessagesFromGroup
        // Missing or malformed params are reported back to the page as an event error
        val params: GroupSubscriptionParams = try {
            if (json != null) {
                // Gson returns null for empty input, and the elvis below then returns without
                // sending an error.
                BridgeMessageParser.gson.fromJson(json, GroupSubscriptionParams::class.java)
            } else {
                bridge.sendEventError(eventName, event.createError(BridgeMessageParser.buildClientError(eventName, bridge)))
                null
            }
        } catch (e: Exception) {
            bridge.sendEventError(eventName, event.createError(BridgeMessageParser.buildClientError(eventName, bridge)))
            null
        } ?: return
        (bridge.host ?: return).commandsController?.findCommand(VkUiCommand.ALLOW_MESSAGES_FROM_GROUP)?.onData(params)
    }
}
