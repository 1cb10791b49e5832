// Stands in for the VK SDK's account profile type (com.vk.api.sdk.auth, not served).
package com.vk.api.sdk.auth

enum class AccountProfileType {
    NORMAL,
    EDU,
}
