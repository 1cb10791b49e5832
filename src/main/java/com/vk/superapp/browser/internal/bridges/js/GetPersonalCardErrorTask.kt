/*
 * Error callback for fetching the personal card, which forwards the throwable to the bridge as a
 * GET_PERSONAL_CARD error response.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class GetPersonalCardErrorTask(private val bridge: JsVkBrowserBridge) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        bridge.sendErrorResponse(JsApiMethodType.GET_PERSONAL_CARD, error)
    }
}
