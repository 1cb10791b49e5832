/*
 * Each call creates a new gyroscope sensor delegate bound to the given bridge, as a lazy factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsSensorDelegate

internal class SensorDelegateThirdProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsSensorDelegate.gyroscope(bridge)
}
