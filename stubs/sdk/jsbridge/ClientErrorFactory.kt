// Stands in for the VK bridge's client-error factory (renamed package jsbridge, not served): the client error a
// native event's failure is answered with, made from the failure ([wrap]) or without one ([createEmpty]).
package jsbridge

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.js.bridge.events.EventNames
import error.ClientError

object ClientErrorFactory {
    @Suppress("UNUSED_PARAMETER")
    fun wrap(eventName: EventNames, bridge: JsVkBrowserCoreBridge, error: Throwable?): ClientError = ClientError()

    fun createEmpty(eventName: EventNames, bridge: JsVkBrowserCoreBridge, error: Throwable?): ClientError =
        wrap(eventName, bridge, error)
}
