/*
 * Answers the page's FLASH_SET_LEVEL method call with a JSON response whose result is true.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class FlashLevelResultHandler(private val view: VkBrowserView) : () -> Unit {
    override fun invoke() = view.jsBrowserView.sendMethodResponse(
        JsApiMethodType.FLASH_SET_LEVEL, JSONObject().put("result", true)
    )
}
