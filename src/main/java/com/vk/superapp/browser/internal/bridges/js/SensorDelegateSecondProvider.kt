/*
 * Each call creates a new device-motion sensor delegate bound to the given bridge, as a lazy
 * factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsSensorDelegate

internal class SensorDelegateSecondProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsSensorDelegate.deviceMotion(bridge)
}
