/*
 * Each call creates a new VK Pay checkout feature bound to the given bridge, as a lazy factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.VkPayCheckoutFeature

internal class VkPayCheckoutFeatureProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = VkPayCheckoutFeature(bridge)
}
