// Stands in for the VK bridge's message parser (renamed package jsbridge, not served): the Gson its native events'
// parameters are read with, and the client error a page's unreadable parameters are answered with.
package jsbridge

import com.google.gson.Gson
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError

object BridgeMessageParser {
    @JvmField
    val gson: Gson = Gson()

    fun buildClientError(eventName: EventNames, bridge: JsVkBrowserCoreBridge): ClientError =
        ClientErrorFactory.wrap(eventName, bridge, null)
}
