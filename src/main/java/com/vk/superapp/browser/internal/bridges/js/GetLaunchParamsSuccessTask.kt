/*
 * Success callback for fetching launch params, which sends the response's JSON through the shared
 * API response sender as the GET_LAUNCH_PARAMS result.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import jsbridge.BridgeResponder
import launchparams.LaunchParamsResponse

internal class GetLaunchParamsSuccessTask(private val bridge: JsVkBrowserBridge) : (LaunchParamsResponse) -> Unit {

    override fun invoke(response: LaunchParamsResponse) {
        BridgeResponder.ApiResponseSender.send(bridge, JsApiMethodType.GET_LAUNCH_PARAMS, response.json)
    }
}
