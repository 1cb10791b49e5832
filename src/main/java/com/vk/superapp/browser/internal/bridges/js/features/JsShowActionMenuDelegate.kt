/*
 * Handles the web app's action menu request: it reads the disabled_actions list, passes it to the
 * host view on the UI thread and answers with an empty result right away.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import jsonarray.toStringList
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.utils.ThreadUtils
import app.superapp.miniapp.MiniAppView
import org.json.JSONObject
import jsbridge.BridgeResponder

internal class JsShowActionMenuDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    private val presenter: MiniAppView.Host?
) {
    fun showActionMenu(params: String?) {
        // The params must be JSON object text. Null becomes an empty string, which JSONObject
        // rejects by throwing before any reply is sent.
        val requestParams = JSONObject(params ?: "")
        // If the array is missing and toStringList yields null, an empty list is passed on.
        val actions = requestParams.optJSONArray(KEY_DISABLED_ACTIONS).toStringList() ?: emptyList()

        // The view is updated on the UI thread, the response is sent right away
        ThreadUtils.runOnUiThread {
            // With no presenter or no view, nothing is shown, but the reply below is still sent.
            presenter?.view?.showPermissions(actions)
        }

        // This runs on the calling thread without waiting for the UI block, so the reply can
        // arrive before the view changes.
        BridgeResponder.ApiResponseSender.sendResult(
            bridge,
            JsApiMethodType.SHOW_ACTION_MENU,
            JSONObject()
        )
    }

    private companion object {
        private const val KEY_DISABLED_ACTIONS = "disabled_actions"
    }
}
