/*
 * Pairs a mini-app host, which may be null, with the browser bridge, which is exposed through its
 * core bridge type.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import app.superapp.miniapp.MiniAppView

class JsBridgeState(bridge: JsVkBrowserBridge, val state: MiniAppView.Host?) {
    val bridge: JsVkBrowserCoreBridge = bridge
}
