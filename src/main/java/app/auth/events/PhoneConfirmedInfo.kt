/*
 * Bundles the verification screen data, confirm response, auth delegate and next step; equality
 * and copy cover all four values.
 */
package app.auth.events

import com.vk.auth.screendata.VerificationScreenData
import authflow.AuthDelegate
import com.vk.superapp.api.dto.auth.VkAuthConfirmResponse

internal data class PhoneConfirmedInfo(
    val verificationScreenData: VerificationScreenData,
    val vkAuthConfirmResponse: VkAuthConfirmResponse,
    val authDelegate: AuthDelegate,
    val nextStep: VkAuthConfirmResponse.NextStep
)
