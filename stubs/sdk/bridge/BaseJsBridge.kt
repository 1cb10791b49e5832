// Stands in for the VK kit's JS bridge base (renamed package bridge, not served), as the kit's feature delegates call
// its check: whether the page may call [methodType] with [args] now (the bridge answers the page itself when not).
package bridge

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

object BaseJsBridge {
    fun isMethodAllowed(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, args: String?): Boolean =
        bridge.checkMethodCall(methodType, args, false)
}
