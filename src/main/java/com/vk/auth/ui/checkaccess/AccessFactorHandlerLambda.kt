/*
 * Handles the answer to a password check. Unless the presenter's stored init response asks for an
 * SMS code as the second factor, it closes the check dialog and hands the answer's token to the
 * auth listener's showMessage. Otherwise it requests an alternative SMS-code auth, which opens the
 * check-access screen on success or shows a common error on failure.
 */
package com.vk.auth.ui.checkaccess

import app.navigation8.SuperappBridges
import com.vk.auth.main.AuthLib
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse
import vk.auth.models.CheckAccessResponse

internal class AccessFactorHandlerLambda(
    private val instance: PasswordCheckPresenter,
    private val checkPasswordData: PasswordCheckInitStructure
) : Function1<CheckAccessResponse, Unit> {
    override fun invoke(checkAccessResponse: CheckAccessResponse) {
        val initResponse = instance.initResponse
        // A null init response also takes this branch, because null never equals SMS_CODE.
        if (initResponse?.accessFactor2 != InitPasswordCheckResponse.AccessFactor2.SMS_CODE) {
            (instance.view as BasePasswordCheckFragment).apply {
                wasDismissed = true
                dialog?.dismiss()
            }
            AuthLib.getAuthListener {
                it.showMessage(checkAccessResponse.token)
            }
            return
        }
        // Set before authAlt, which reads the presenter's token with !!.
        instance.token = checkPasswordData.token
        with(instance) {
            SuperappBridges.superappApi.authAlt(
                token!!,
                InitPasswordCheckAccessFactor.SMS_CODE
            ).subscribeSafely(
                ProceedWithAccessLambda(instance, checkPasswordData),
                ErrorDisplayLambda(instance),
                null
            )
        }
    }
}
