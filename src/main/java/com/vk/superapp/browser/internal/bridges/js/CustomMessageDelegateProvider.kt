/*
 * Each call creates a new custom-message delegate bound to the given bridge, so it works as a lazy
 * factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsCustomMessageDelegate

internal class CustomMessageDelegateProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsCustomMessageDelegate(bridge)
}
