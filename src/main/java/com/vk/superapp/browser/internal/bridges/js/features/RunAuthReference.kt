/*
 * Wraps JsAuthByExchangeDelegate.runAuth as a function value that takes an Observable of
 * AuthResult and hands it straight to the delegate.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

internal class RunAuthReference(private val delegate: JsAuthByExchangeDelegate) : (Observable<AuthResult>) -> Unit {
    override fun invoke(observable: Observable<AuthResult>) {
        delegate.runAuth(observable)
    }
}
