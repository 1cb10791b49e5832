/*
 * Pairs a browser bridge with its name, which defaults to "AndroidBridge".
 */
package jsbridge

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge

internal data class JavascriptInterface(
    val name: String = "AndroidBridge",
    val bridge: JsVkBrowserBridge
)
