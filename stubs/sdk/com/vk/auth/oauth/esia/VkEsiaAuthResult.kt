// Stands in for the VK kit's result of a Gosuslugi (ESIA) sign-in (com.vk.auth.oauth.esia.VkEsiaAuthResult, not
// served): the code ESIA gave, a failure, or a result that was not ESIA's.
package com.vk.auth.oauth.esia

sealed class VkEsiaAuthResult {
    class Success(val authCode: String) : VkEsiaAuthResult()

    object Fail : VkEsiaAuthResult()

    object Invalid : VkEsiaAuthResult()
}
