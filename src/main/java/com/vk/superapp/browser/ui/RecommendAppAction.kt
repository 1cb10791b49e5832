/*
 * Answers the web app's RECOMMEND_APP call with success, sending a JSON body whose result field is
 * true.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class RecommendAppAction(val browserView: VkBrowserView) : () -> Unit {
    override fun invoke() = browserView.jsBrowser.sendMethodResponse(
        JsApiMethodType.RECOMMEND_APP, JSONObject().put("result", true)
    )
}
