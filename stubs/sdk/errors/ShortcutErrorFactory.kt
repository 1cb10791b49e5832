// Stands in for the VK bridge's error answers of native events (renamed package errors, not served) as the kit's
// shortcut controller builds them from a JsBrowserView: the event an error belongs to, the browser that reports it and
// the error's data ([createDefaultError] has none).
package errors

import com.vk.superapp.js.bridge.events.EventNames
import org.json.JSONObject
import superapp.browser.bridge.JsBrowserView

object ShortcutErrorFactory {
    class Error(val event: EventNames, val browser: JsBrowserView, val data: JSONObject?)

    @JvmStatic
    fun createError(event: EventNames, browser: JsBrowserView, data: JSONObject?): Error = Error(event, browser, data)

    @JvmStatic
    fun createDefaultError(event: EventNames, browser: JsBrowserView): Error = Error(event, browser, null)
}
