// Stands in for the VK super-app kit's steps of a silent-token check (com.vk.superapp.api.dto.auth, not served): the
// steps a sign-in state records as passed before its silent token is exchanged; only the phone validation the tree's
// callbacks record.
package com.vk.superapp.api.dto.auth

enum class VkCheckSilentTokenStep {
    PHONE_VALIDATION,
}
