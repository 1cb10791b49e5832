/*
 * Holds a JsVkBrowserBridge and exposes the same object, typed as its supertype
 * JsVkBrowserCoreBridge, as coreBridge.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge

public class AccessBridgeHolder(bridge: JsVkBrowserBridge) {
    public val coreBridge: JsVkBrowserCoreBridge = bridge
}
