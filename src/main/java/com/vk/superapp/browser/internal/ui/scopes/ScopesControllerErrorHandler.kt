/*
 * Reports a failure to the web bridge as an error for the method stored in the controller's
 * callback.
 */
package com.vk.superapp.browser.internal.ui.scopes

import com.vk.superapp.browser.internal.bridges.js.features.AuthScopesCallback

/** Failure callback that forwards errors to the controller's callback. */
internal class ScopesControllerErrorHandler(
    private val controller: ScopesController
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The cast throws if the controller's callback is not an AuthScopesCallback.
        val callback = controller.callback as AuthScopesCallback
        callback.bridge.sendError(callback.method, throwable)
    }
}
