/*
 * Ties the AddToHomeScreen event name to the message type used when that event fails.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import jsbridge.BridgeEvent
import messages.AddToHomeScreenError
import messages.BridgeMessage

internal class AddToHomeScreenBridgeEvent : BridgeEvent {

    override val eventName: EventNames
        get() = EventNames.AddToHomeScreen

    /**
     * Wraps the given client error in an AddToHomeScreenError for the bridge to send as this
     * event's error.
     */
    override fun createError(clientError: ClientError): BridgeMessage =
        AddToHomeScreenError(clientError, 1)
}
