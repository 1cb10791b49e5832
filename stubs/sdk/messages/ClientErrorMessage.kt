// Stands in for the VK mini-app bridge's client-error message (R8-renamed into package messages, not served), as the
// tree's AddToCommunityEventProvider maps an error to it: the error and the compiled default-arguments mask.
package messages

import error.ClientError

class ClientErrorMessage(val clientError: ClientError, val mask: Int) : BridgeMessage
