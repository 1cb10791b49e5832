/*
 * Failure callback for group info requests: any Throwable it receives goes to the bridge's
 * handleError under GET_GROUP_INFO.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

internal class JsCommunityGroupInfoFailure(
    private val bridge: JsVkBrowserCoreBridge
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        bridge.handleError(JsApiMethodType.GET_GROUP_INFO, e)
    }
}
