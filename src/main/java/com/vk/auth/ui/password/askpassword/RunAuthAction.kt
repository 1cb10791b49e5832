/*
 * Passes an Observable of AuthResult to presenter.runAuth unchanged, so the presenter's auth start
 * can be handed around as a plain function.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.auth.api.models.AuthResult
import io.reactivex.rxjava3.core.Observable

internal class RunAuthAction(private val presenter: VkAskPasswordPresenter) : (Observable<AuthResult>) -> Unit {
    override fun invoke(authContext: Observable<AuthResult>) {
        presenter.runAuth(authContext)
    }
}
