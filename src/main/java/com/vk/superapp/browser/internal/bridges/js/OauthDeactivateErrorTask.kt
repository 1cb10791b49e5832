/*
 * Error callback for OAuth deactivation, which ignores the throwable and sends an empty
 * OAUTH_DEACTIVATE response.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class OauthDeactivateErrorTask(private val bridge: JsVkBrowserBridge) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        bridge.sendEmptyResponse(JsApiMethodType.OAUTH_DEACTIVATE)
    }
}
