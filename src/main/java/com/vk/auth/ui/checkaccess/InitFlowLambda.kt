/*
 * Handles the init response of a password check: it stores the response on the presenter, then
 * picks a flow by its access factor. PASSWORD goes straight to processCheckPasswordData. SMS_CODE
 * first requests alternative SMS-code auth, opening the check-access screen on success and falling
 * back to processCheckPasswordData on failure. Any other factor does nothing.
 */
package com.vk.auth.ui.checkaccess

import app.navigation8.SuperappBridges
import com.vk.superapp.api.dto.auth.InitPasswordCheckAccessFactor
import com.vk.superapp.api.dto.auth.InitPasswordCheckResponse

internal class InitFlowLambda(
    private val instance: PasswordCheckPresenter,
    private val checkPasswordData: PasswordCheckInitStructure
) : Function1<InitPasswordCheckResponse, Unit> {
    override fun invoke(initResponse: InitPasswordCheckResponse) {
        // Stored first, because AccessFactorHandlerLambda later reads it to choose between closing
        // the dialog and the SMS flow.
        instance.initResponse = initResponse
        when (initResponse.accessFactor) {
            InitPasswordCheckResponse.AccessFactor.PASSWORD -> {
                instance.processCheckPasswordData(checkPasswordData)
            }
            InitPasswordCheckResponse.AccessFactor.SMS_CODE -> {
                with(instance) {
                    SuperappBridges.superappApi.authAlt(
                        token!!,
                        InitPasswordCheckAccessFactor.SMS_CODE
                    ).subscribeSafely(
                        ProceedWithAccessLambda(instance, checkPasswordData),
                        { processCheckPasswordData(checkPasswordData) },
                        null
                    )
                }
            }
            else -> {}
        }
    }
}
