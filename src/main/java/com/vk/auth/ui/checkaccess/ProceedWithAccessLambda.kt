/*
 * Success callback for the alternative SMS-code auth: whatever the response holds, it opens the
 * check-access screen with the has-password flag set to true.
 */
package com.vk.auth.ui.checkaccess

import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse

internal class ProceedWithAccessLambda(
    private val instance: PasswordCheckPresenter,
    private val checkPasswordData: PasswordCheckInitStructure
) : Function1<InitPasswordCheckResponse, Unit> {
    override fun invoke(checkAccessResponse: InitPasswordCheckResponse) {
        PasswordCheckPresenter.startCheckAccessActivity(instance, checkPasswordData, true)
    }
}
