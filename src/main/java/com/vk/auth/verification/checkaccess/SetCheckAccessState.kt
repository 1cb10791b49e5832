/*
 * On an init-password-check response, sets the presenter's code state to a new CheckAccess stamped
 * with the current time in milliseconds and CodeState.DEFAULT_DELAY.
 */
package com.vk.auth.verification.checkaccess

import com.vk.auth.verification.base.CodeState
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse

internal class SetCheckAccessState(
    private val presenter: SmsCheckAccessPresenter
) : (InitPasswordCheckResponse) -> Unit {
    override fun invoke(response: InitPasswordCheckResponse) {
        presenter.codeState = CodeState.CheckAccess(System.currentTimeMillis(), CodeState.DEFAULT_DELAY)
    }
}
