/*
 * Each call creates a new action-menu delegate from the bridge and the host the bridge holds at
 * that moment.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsShowActionMenuDelegate

internal class ShowActionMenuDelegateProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsShowActionMenuDelegate(bridge, bridge.host)
}
