/*
 * Holds the browser bridge as its core type and a mutable, nullable mini-app host. The companion
 * defines DEFAULT_INDEX as 0 and calls Screen.dp(72) once it is loaded.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import app.superapp.miniapp.MiniAppView

class JsVkFeatureDelegate(bridge: JsVkBrowserBridge, var state: MiniAppView.Host?) {

    val bridge: JsVkBrowserCoreBridge = bridge

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            Screen.dp(72)
        }
    }

}
