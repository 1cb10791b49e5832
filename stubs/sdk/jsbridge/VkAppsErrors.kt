// Stands in for the VK super-app kit's event error bodies (R8-renamed into jsbridge.VkAppsErrors, not served): the body
// a page gets when an event's parameters are invalid, or when the event failed with a throwable; the same JSON as the
// method errors of com.vk.superapp.core.errors.VkAppsErrors.
package jsbridge

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONObject
import com.vk.superapp.core.errors.VkAppsErrors as CoreErrors

object VkAppsErrors {
    fun invalidParams(event: EventNames, bridge: JsVkBrowserCoreBridge): JSONObject =
        CoreErrors.Client.INVALID_PARAMS.toJSON()

    fun fromThrowable(event: EventNames, bridge: JsVkBrowserCoreBridge, error: Throwable): JSONObject =
        CoreErrors.fromThrowable(error, event.name, null)
}
