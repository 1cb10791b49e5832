/*
 * Each call creates a new native payments delegate bound to the given bridge, acting as a lazy
 * factory.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.js.features.JsNativePaymentsDelegate

internal class NativePaymentsDelegateProvider(private val bridge: JsVkBrowserCoreBridge) : () -> Any? {

    override fun invoke(): Any = JsNativePaymentsDelegate(bridge)
}
