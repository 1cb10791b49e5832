package oauth

import android.content.Context
import com.vk.auth.VkValidatePhoneRouterInfo
import com.vk.auth.f_2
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
     * sign-up router, to f_2.d in one call.
     */
    fun openVerification(phone: String, result: VkAuthValidatePhoneResult, isValidation: Boolean) {
        val libverifyScreenData = LibverifyScreenData.a_2.a(
            context,
            phone,
            result,
            true,
            true,
            isValidation
        )
        // extendedPhone is the phone as given, while anotherPhone is the same number formatted in
        // the Russian-specific mode.
        val verificationScreenData = VerificationScreenData.Phone(
            extendedPhone = phone,
            anotherPhone = VkPhoneFormatUtils.b(
                context = context,
                phone = phone,
                formatterMode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC
            ),
            canBack = result.a,
            validatePhoneResult = result,
            showAnotherMethodButton = true,
            showCancelButton = true,
            isValidation = isValidation
        )
        // The meta info always records BY_PHONE as the silent-auth source for this route.
        val routerInfo = VkValidatePhoneRouterInfo(
            false,
            verificationScreenData,
            result.a,
            libverifyScreenData,
            VkAuthMetaInfo(jalsaVelSource = JalsaVelSource.BY_PHONE)
        )
        f_2.d(signUpRouter, null, null, routerInfo)
    }
}
