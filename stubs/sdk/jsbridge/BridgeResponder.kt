// Stands in for the VK kit's answering helpers of the mini-app JS bridge (renamed package jsbridge; also imported as
// responder.BridgeResponder and bridges.BridgeResponder; not in the tree): each answers the page through the bridge.
package jsbridge

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

interface BridgeResponder {
    object ApiResponseSender {
        @JvmStatic
        fun send(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, data: JSONObject) =
            bridge.sendMethodResponse(methodType, data)

        @JvmStatic
        fun send(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, error: VkAppsErrors.Client) =
            bridge.sendError(methodType, error)

        @JvmStatic
        fun sendResult(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, data: JSONObject) =
            bridge.sendResult(methodType, data)

        @JvmStatic
        fun sendSuccess(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, data: JSONObject) =
            bridge.sendResult(methodType, data)

        /** [mask] is the compiled default-arguments mask the kit's callers pass; the values given are used as they are. */
        @JvmStatic
        @JvmOverloads
        fun sendError(
            bridge: JsVkBrowserCoreBridge,
            methodType: JsApiMethodType,
            error: VkAppsErrors.Client,
            requestId: String? = null,
            data: JSONObject? = null,
            eventName: String? = null,
            mask: Int = 0,
        ) = bridge.sendError(methodType, error, requestId, data, eventName)
    }

    object DefaultImpls {
        @JvmStatic
        fun send(bridge: JsVkBrowserCoreBridge, methodType: JsApiMethodType, data: JSONObject) =
            bridge.sendMethodResponse(methodType, data)
    }
}
