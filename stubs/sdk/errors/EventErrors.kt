// Stands in for the VK bridge's error answers of native events (renamed package errors, not in the tree, not
// served): the event an error belongs to, the bridge that reports it and the error's data.
package errors

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONObject

class EventErrors(val event: EventNames, val bridge: JsVkBrowserCoreBridge, val data: JSONObject?) {
    companion object {
        @JvmStatic
        fun create(event: EventNames, bridge: JsVkBrowserCoreBridge, data: JSONObject?): EventErrors = EventErrors(event, bridge, data)
    }
}
