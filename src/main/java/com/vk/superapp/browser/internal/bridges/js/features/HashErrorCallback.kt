/*
 * Reports a failed CREATE_HASH request to the page.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors

internal class HashErrorCallback(private val delegate: JsClientDelegate) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // An IllegalArgumentException is reported as INVALID_PARAMS; every other throwable goes
        // through sendErrorFromThrowable.
        if (throwable is IllegalArgumentException) {
            delegate.bridge.sendError(JsApiMethodType.CREATE_HASH, VkAppsErrors.Client.INVALID_PARAMS)
        } else {
            delegate.bridge.sendErrorFromThrowable(JsApiMethodType.CREATE_HASH, throwable)
        }
    }
}
