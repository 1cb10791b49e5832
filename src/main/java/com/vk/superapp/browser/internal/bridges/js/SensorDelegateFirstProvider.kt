/*
 * Each call creates a new accelerometer sensor delegate bound to the given bridge, as a lazy
 * factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsSensorDelegate

internal class SensorDelegateFirstProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsSensorDelegate.accelerometer(bridge)
}
