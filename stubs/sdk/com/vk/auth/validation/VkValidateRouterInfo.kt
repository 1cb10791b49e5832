// Stands in for the VK ID kit's phone-validation route (com.vk.auth.validation.VkValidateRouterInfo, not served): which
// validation screen a validation router opens; [EnterSmsCode] asks for the SMS code sent to [phone] for the
// validation [sid], with the validate answer when there is one.
package com.vk.auth.validation

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult

sealed class VkValidateRouterInfo {
    class EnterSmsCode(
        val phone: String,
        val sid: String,
        val allowCallReset: Boolean,
        val allowSkip: Boolean,
        val validateResult: VkAuthValidatePhoneResult? = null,
    ) : VkValidateRouterInfo()
}
