package com.vk.superapp.browser.internal.ui.scopes

import com.vk.superapp.browser.internal.bridges.js.features.e_2 as ScopesCallback
import com.vk.superapp.browser.internal.bridges.js.features.AuthScopesCallback
import com.vk.superapp.core.utils.WebLogger

/** Failure callback that logs an error and forwards it to the registered callback. */
internal class ScopesFailureLogger(
    private val callback: ScopesCallback
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        WebLogger.d(throwable)
        // The error is logged first, so it is recorded even if the callback is not an
        // AuthScopesCallback and the cast throws.
        val authCallback = callback as AuthScopesCallback
        authCallback.bridge.sendError(authCallback.method, throwable)
    }
}
