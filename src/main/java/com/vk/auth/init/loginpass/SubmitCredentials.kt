/*
 * Holds a presenter and one set of credentials, so invoking it later signs in with exactly those
 * credentials.
 */
package com.vk.auth.init.loginpass

import app.dialogs.LoginPasswordPresenter
import com.vk.superapp.api.dto.auth.VkAuthCredentials

internal class SubmitCredentials(
    private val presenter: LoginPasswordPresenter,
    private val credentials: VkAuthCredentials,
) : () -> Unit {
    override fun invoke() {
        presenter.signInWithCredentials(credentials)
    }
}
