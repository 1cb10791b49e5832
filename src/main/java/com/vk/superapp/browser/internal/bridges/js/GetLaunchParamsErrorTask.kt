/*
 * Error callback for fetching launch params, which forwards the throwable to the bridge as a
 * GET_LAUNCH_PARAMS error response.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

internal class GetLaunchParamsErrorTask(private val bridge: JsVkBrowserBridge) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        bridge.sendErrorResponse(JsApiMethodType.GET_LAUNCH_PARAMS, error)
    }
}
