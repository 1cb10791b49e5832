// Stands in for the VK bridge's event subscription messages (renamed package messages, not in the tree, not served):
// the data a native event subscription carries ([BridgeEventData]) and the answer that reports an event's error to the
// page ([ErrorSubscriber]; [mask] is the compiled default-arguments mask its callers pass).
package messages

import errors.EventErrors
import vk.bridge.messages.ResponseMessage

class BridgeEventData(val params: Params) {
    class Params
}

class ErrorSubscriber(val errors: EventErrors?, val mask: Int) : ResponseMessage {
    override fun withRequestId(requestId: String): ResponseMessage = this
}
