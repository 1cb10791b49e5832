/*
 * Runs when the presenter requests phone validation and hands it to the presenter's router with
 * phoneToValidate replaced by validatedEmail.
 */
package com.vk.auth.ui.fastlogin

import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.registration.funnels.RegistrationFunnel
import app.auth2.ValidatePhoneCallback

/**
 * Logs a changed country code and passes phone validation to the router of [VkFastLoginPresenter]
 */
class VkFastLoginValidatePhoneHandler internal constructor(
    private val presenter: VkFastLoginPresenter
) : ValidatePhoneCallback {

    override fun onValidatePhone(data: VkValidatePhoneRouterInfo) = with(presenter) {
        val currentState = state
        // The phone exists only while the state is EnterLogin; any other state yields null.
        val phone = {
            (currentState as? VkFastLoginState.EnterLogin)?.phone
        }()

        // Logs only when a phone exists and its country differs from defaultCountry.
        if (phone != null && phone.country != defaultCountry) {
            RegistrationFunnel.logProceedOtherCountryCode(phone.country.countryCode)
        }

        router.onValidatePhone(
            data.copy(
                phoneToValidate = validatedEmail
            )
        )
    }
}
