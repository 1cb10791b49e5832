/*
 * Supplies the AddToCommunity event name to the bridge and turns any client error into a
 * ClientErrorMessage, passing 1 with the error.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import bridge.BridgeEventProvider
import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import messages.BridgeMessage
import messages.ClientErrorMessage

class AddToCommunityEventProvider : BridgeEventProvider {

    override fun getEventName(): EventNames = EventNames.AddToCommunity
    override fun mapError(clientError: ClientError): BridgeMessage {
        return ClientErrorMessage(clientError, 1)
    }
}
