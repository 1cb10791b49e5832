/*
 * Handles a password check response, first clearing passwordErrorShown so that the next failed
 * check can show its error again.
 */
package com.vk.auth.enterpassword

import com.vk.superapp.api.dto.account.AccountCheckPasswordResponse

internal class PasswordCheckResultLambda(private val presenter: EnterPasswordPresenter) : (AccountCheckPasswordResponse) -> Unit {

    override fun invoke(response: AccountCheckPasswordResponse) {
        presenter.passwordErrorShown = false
        throw NullPointerException()
    }
}
