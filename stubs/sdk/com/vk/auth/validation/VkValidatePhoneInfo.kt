// Stands in for the VK ID kit's phone validation state (com.vk.auth.validation.VkValidatePhoneInfo, not served): what a
// phone check answered, made by [Factory.fromCheckResponse]. Only the states the tree's callers name. The kit's reading
// of the check's answer is not served, so every answer is taken as [Unknown] (the page is told an error).
package com.vk.auth.validation

import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneCheckResponse

sealed class VkValidatePhoneInfo {
    /** The phone needs no validation. */
    object Skip : VkValidatePhoneInfo()

    /** The check's answer tells no state. */
    object Unknown : VkValidatePhoneInfo()

    object Factory {
        fun fromCheckResponse(response: VkAuthValidatePhoneCheckResponse): VkValidatePhoneInfo = Unknown
    }
}
