// Stands in for the VK bridge's messages to a mini-app page (renamed package messages, not in the tree, not served):
// the error messages of the native events that wrap a client error ([mask] is the compiled default-arguments mask
// their callers pass).
package messages

import error.ClientError

interface BridgeMessage

class AddToFavoritesError(val clientError: ClientError, val mask: Int) : BridgeMessage

class AddToHomeScreenError(val clientError: ClientError, val mask: Int) : BridgeMessage

class AllowMessagesFromGroupError(val clientError: ClientError, val mask: Int) : BridgeMessage
