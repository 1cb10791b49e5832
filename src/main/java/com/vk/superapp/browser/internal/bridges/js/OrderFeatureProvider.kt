/*
 * Each call creates a new order feature bound to the given bridge, as a lazy factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature

internal class OrderFeatureProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = OrderFeature(bridge)
}
