/*
 * Success path of validatePhone: opens the SMS code entry screen with the sid the server returned,
 * not the one sent, plus the full result, the phone mask and the caller's skip permission.
 */
package com.vk.auth.validation.fullscreen.offer

import com.vk.auth.validation.VkValidateRouterInfo
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class SmsCodeRouteHandler(
    private val presenter: PhoneValidationOfferPresenter,
    private val allowSkip: Boolean,
    private val phoneNumber: String
) : (VkAuthValidatePhoneResult) -> Unit {

    override fun invoke(result: VkAuthValidatePhoneResult) {
        presenter.router.openValidate(
            VkValidateRouterInfo.EnterSmsCode(
                sid = result.sid,
                allowCallReset = false,
                allowSkip = allowSkip,
                validateResult = result,
                phone = phoneNumber
            ),
            true
        )
    }

}
