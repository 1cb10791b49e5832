// Stands in for the VK ID kit's silent-token check steps (not in the tree, not served): the steps a sign-in state
// records as taken. Only the step the tree names.
package com.vk.superapp.api.dto.auth

enum class VkCheckSilentTokenStep {
    PHONE_VALIDATION,
}
