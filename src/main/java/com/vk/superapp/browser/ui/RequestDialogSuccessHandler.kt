/*
 * Success callback for the request box that answers SHOW_REQUEST_BOX through c.A with success
 * true, whatever flag it receives.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import org.json.JSONObject

internal class RequestDialogSuccessHandler(
    private val browserView: VkBrowserView,
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        browserView.c.A(JsApiMethodType.SHOW_REQUEST_BOX, JSONObject().put("success", true))
    }
}
