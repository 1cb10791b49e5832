// Stands in for the VK bridge's description of a native event (renamed package jsbridge, not in the tree, not
// served): the event's name and how its error reaches the page.
package jsbridge

import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import messages.BridgeMessage

interface BridgeEvent {
    val eventName: EventNames

    fun createError(clientError: ClientError): BridgeMessage
}
