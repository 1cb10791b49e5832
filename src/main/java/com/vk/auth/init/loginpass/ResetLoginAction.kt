/*
 * Records a cancelled smart-lock use in the registration funnel, then focuses the login field if
 * the presenter's login is empty.
 */
package com.vk.auth.init.loginpass

import app.dialogs.LoginPasswordPresenter
import com.vk.registration.funnels.RegistrationFunnel

internal class ResetLoginAction(private val presenter: LoginPasswordPresenter) : () -> Unit {
    override fun invoke() {
        RegistrationFunnel.logSmartLockUseCanceled()
        if (presenter.login.isEmpty()) {
            presenter.view?.focusLogin()
        }
    }
}
