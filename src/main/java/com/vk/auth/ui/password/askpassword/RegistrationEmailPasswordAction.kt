/*
 * Calls RegistrationFunnel.c(), sets presenter.shouldFinish to false, then calls
 * router.onNotMyAccount, in that order.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.registration.funnels.RegistrationFunnel

internal class RegistrationEmailPasswordAction(private val presenter: VkAskPasswordPresenter) : () -> Unit {
    override fun invoke() {
        RegistrationFunnel.c()
        presenter.shouldFinish = false
        presenter.router.onNotMyAccount()
    }
}
