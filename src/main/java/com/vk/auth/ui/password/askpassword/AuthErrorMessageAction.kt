/*
 * Turns an auth failure into an error message on the presenter's view: a wrong-password text for
 * login-data errors, a network-error text for everything else.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.api.external.exceptions.VKWebAuthException
import com.vk.superapp.api.exceptions.AuthException
import kz.belmevo.android.app.R

internal class AuthErrorMessageAction(private val error: Throwable, private val presenter: VkAskPasswordPresenter) :
    () -> Unit {
    override fun invoke() {
        when {
            // Because && binds tighter than ||, this reads as A || (B && C), so a
            // VKWebAuthException with any other b falls through to the network-error message.
            error is AuthException.IncorrectLoginDataException ||
                    error is VKWebAuthException && error.b == "invalid_password" ->
                presenter.view.showMessage(presenter.context.getString(R.string.vk_connect_ask_password_wrong_pass))

            else -> presenter.view.showMessage(presenter.context.getString(R.string.vk_auth_load_network_error))
        }
    }
}
