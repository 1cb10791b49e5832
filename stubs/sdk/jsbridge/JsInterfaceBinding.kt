// Stands in for the VK kit's JS interface of a cached mini app (renamed package jsbridge, not in the tree): the name
// the page's interface is registered under and the controller destroyed with the entry.
package jsbridge

import superapp.bridge.Destroyable

interface JsInterfaceBinding {
    val jsInterfaceName: String
    val controller: Destroyable
}
