/*
 * Callback action that tells an AuthView to hide its loading state.
 */
package com.vk.auth.verification.checkaccess

import app.auth.events.AuthView

internal object FinishListenerAction : (AuthView) -> Unit {

    override fun invoke(view: AuthView) {
        view.hideLoading()
    }
}
