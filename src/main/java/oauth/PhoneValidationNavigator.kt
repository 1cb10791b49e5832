package oauth

import android.content.Context
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.ValidatePhoneHelper
import com.vk.auth.main.AuthModel
import com.vk.auth.main.SignUpRouter
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.auth.screendata.LibverifyScreenData
import com.vk.auth.screendata.VerificationScreenData
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

class PhoneValidationNavigator(
    val context: Context,
    val signUpModel: AuthModel,
    val signUpRouter: SignUpRouter
) {

    /**
     * Builds two verification screen descriptions for the same phone and passes both, with the
     * sign-up router, to ValidatePhoneHelper.routeWithPayload in one call.
     */
    fun openVerification(phone: String, result: VkAuthValidatePhoneResult, isValidation: Boolean) {
        val libverifyScreenData = LibverifyScreenData.create(
            context,
            phone,
            result,
            true,
            true,
            isValidation
        )
        // phone is the phone as given, while maskedPhone is the same number formatted in
        // the Russian-specific mode.
        val verificationScreenData = VerificationScreenData.Phone(
            phone = phone,
            maskedPhone = VkPhoneFormatUtils.formatPhone(
                context = context,
                phone = phone,
                mode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
            ),
            sid = result.sid,
            validatePhoneResult = result,
            showAnotherMethodButton = true,
            showCancelButton = true,
            isValidation = isValidation
        )
        // The meta info always records BY_PHONE as the silent-auth source for this route.
        val routerInfo = VkValidatePhoneRouterInfo(
            false,
            verificationScreenData,
            result.sid,
            libverifyScreenData,
            VkAuthMetaInfo(jalsaVelSource = JalsaVelSource.BY_PHONE)
        )
        ValidatePhoneHelper.routeWithPayload(signUpRouter, null, null, routerInfo)
    }
}
