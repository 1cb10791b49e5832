/*
 * Wraps a string map in a JSONObject and sends it through sendError as an OPEN_EXTERNAL_LINK
 * error. The map is attached under the key state_description, and the LinkedHashMap keeps its
 * entries in insertion order.
 */
package app.jsbridge

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import org.json.JSONObject

fun JsVkBrowserCoreBridge.sendStateDescription(error: VkAppsErrors.Client, stateDescription: LinkedHashMap<String, String>) {
    val jsonFakeDescription = JSONObject(stateDescription)
    sendError(
        JsApiMethodType.OPEN_EXTERNAL_LINK, error, extraData = Pair("state_description", jsonFakeDescription)
    )
}
