// Stands in for the VK kit's phone-validation answer (com.vk.superapp.api.dto.auth, not served): the validation
// session id the tree's code passes on to the code-entry screen.
package com.vk.superapp.api.dto.auth

data class VkAuthValidatePhoneResult(
    val sid: String,
)
