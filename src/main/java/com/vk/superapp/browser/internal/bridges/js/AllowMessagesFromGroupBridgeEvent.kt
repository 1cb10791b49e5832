/*
 * Ties the AllowMessagesFromGroup event name to the message type used when that event fails; the
 * task in this package uses it.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import jsbridge.BridgeEvent
import messages.AllowMessagesFromGroupError
import messages.BridgeMessage

class AllowMessagesFromGroupBridgeEvent : BridgeEvent {

    override val eventName: EventNames
        get() = EventNames.AllowMessagesFromGroup

    /**
     * Wraps the given client error in an AllowMessagesFromGroupError for the bridge to send as
     * this event's error.
     */
    override fun createError(clientError: ClientError): BridgeMessage =
        AllowMessagesFromGroupError(clientError, 1)
}
