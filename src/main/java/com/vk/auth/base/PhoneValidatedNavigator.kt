/*
 * Routes to the next verification screen after a successful phone validation, choosing between
 * libverify sign-up data and plain phone verification data.
 */
package com.vk.auth.base

import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

internal class PhoneValidatedNavigator(
    private val presenter: BaseAuthPresenter<AuthView>,
    private val phoneNumber: String
) : (VkAuthValidatePhoneResult) -> Unit {
    override fun invoke(result: VkAuthValidatePhoneResult) {
        val args = ValidatePhoneHelper.buildLibverifyScreenData(
            appContext = presenter.context,
            phone = phoneNumber,
            response = result
        )
        // When buildLibverifyScreenData returns null, the flow falls back to phone verification
        // data built from the raw number, its formatted masked form, and the sid and result of the
        // validation.
        if (args == null) {
            val phoneInfo = VerificationScreenData.Phone(
                phone = phoneNumber,
                maskedPhone = VkPhoneFormatUtils.formatPhone(context = presenter.context, phone = phoneNumber),
                sid = result.sid,
                validatePhoneResult = result
            )
            ValidatePhoneHelper.routeWithPayload(
                router = presenter.router(),
                verify = phoneInfo
            )
        } else {
            ValidatePhoneHelper.routeWithPayload(
                router = presenter.router(),
                libverifySignUp = args
            )
        }
    }
}
