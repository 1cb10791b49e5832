/*
 * Accepts an authentication result observable and does nothing with it, never subscribing.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

internal object IgnoreObservableAction : (Observable<AuthResult>) -> Unit {

    override fun invoke(authObservable: Observable<AuthResult>) = Unit
}
