// Stands in for the VK mini-app bridge's event provider contract (R8-renamed into package bridge, not served), as the
// tree's AddToCommunityEventProvider implements it: the bridge event it answers and how it maps a client error.
package bridge

import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError
import messages.BridgeMessage

interface BridgeEventProvider {
    fun getEventName(): EventNames

    fun mapError(clientError: ClientError): BridgeMessage
}
