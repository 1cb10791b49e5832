package com.vk.superapp.browser.internal.ui.scopes

import com.vk.superapp.browser.internal.bridges.js.features.AuthScopesCallback

/** Failure callback that forwards errors to the registered auth-scopes callback. */
internal class GroupScopesErrorHandler(
    private val callback: AuthScopesCallback
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The error goes to the bridge under the callback's method, without logging.
        callback.bridge.sendError(callback.method, throwable)
    }
}
