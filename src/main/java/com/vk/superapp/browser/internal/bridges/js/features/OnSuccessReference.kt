/*
 * Wraps JsAuthByExchangeDelegate.onSuccess as an (AuthResult) -> Unit function value and passes
 * each result to it unchanged.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.auth.api.models.AuthResult

internal class OnSuccessReference(private val delegate: JsAuthByExchangeDelegate) : (AuthResult) -> Unit {
    override fun invoke(result: AuthResult) {
        delegate.onSuccess(result)
    }
}
