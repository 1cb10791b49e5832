/*
 * Turns a failed call-API request into error JSON, built from the throwable with the optional
 * error map and method name, and sends it over the bridge.
 */
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class CallApiErrorCallback(
    private val bridge: JsVkBrowserCoreBridge,
    private val errors: HashMap<String, String>?,
    private val methodName: String?,
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        // Both errors and methodName may be null and are passed on as they are.
        val json = VkAppsErrors.toErrorJson(it, errors, methodName)
        bridge.sendErrorJson(JsApiMethodType.CALL_API_METHOD, json)
    }
}
