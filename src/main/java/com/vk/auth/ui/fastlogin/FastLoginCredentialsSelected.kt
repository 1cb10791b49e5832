/*
 * Applies picked credentials to the presenter's view after logging the agreement.
 */
package com.vk.auth.ui.fastlogin

import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.api.dto.auth.VkAuthCredentials

internal class FastLoginCredentialsSelected(
    private val presenter: VkFastLoginPresenter,
    private val credentials: VkAuthCredentials
) : () -> Unit {

    override fun invoke() = with(presenter) {
        RegistrationFunnel.logSmartLockUseAgreed()

        // The login goes into the login field in email mode, otherwise into the phone field
        // without code; either way it becomes validatedEmail.
        if (isEmailMode) {
            view.setLogin(credentials.login)
        } else {
            view.setPhoneWithoutCode(credentials.login)
        }

        validatedEmail = credentials.login
    }
}
