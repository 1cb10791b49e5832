/*
 * Callback action that makes an AuthView hide its loading indicator.
 */
package com.vk.auth.verification.checkaccess

import app.auth.events.AuthView

internal object CloseAuthAction : (AuthView) -> Unit {

    override fun invoke(view: AuthView) {
        view.hideLoading()
    }
}
