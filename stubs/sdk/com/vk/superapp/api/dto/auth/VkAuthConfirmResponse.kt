// Stands in for the VK kit's answer to a phone confirmation (com.vk.superapp.api.dto.auth.VkAuthConfirmResponse, not
// served): the sign-up's sid and the fields it still needs, the account found for the phone (if any) with whether it
// has a password and whether the password screen shows, and the step the server asks for next.
package com.vk.superapp.api.dto.auth

import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel

class VkAuthConfirmResponse(
    val sid: String,
    val requiredFields: List<SignUpField>,
    val isLoginRequired: Boolean?,
    val trusted: Boolean?,
    val incompleteFieldsModel: SignUpIncompleteFieldsModel?,
    val passwordScreenVisibility: PasswordScreen,
    val profileInfo: VkAuthProfileInfo?,
    val nextStep: NextStep?,
    val hasPassword: Boolean,
) {
    /** Whether the password screen shows or is skipped. */
    enum class PasswordScreen { SHOW, SKIP }

    /** The step the server asks for after the confirmation (only the type: the tree hands it on). */
    class NextStep
}
