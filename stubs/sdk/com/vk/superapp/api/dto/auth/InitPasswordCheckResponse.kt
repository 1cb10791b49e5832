// Stands in for the VK super-app kit's answer to starting a password check (com.vk.superapp.api.dto.auth
// .InitPasswordCheckResponse, not served): the factor the check asks for first ([accessFactor]) and the one it asks
// for next, if any ([accessFactor2]).
package com.vk.superapp.api.dto.auth

class InitPasswordCheckResponse(
    val accessFactor: AccessFactor,
    val accessFactor2: AccessFactor2?,
) {
    enum class AccessFactor { PASSWORD, SMS_CODE }

    enum class AccessFactor2 { SMS_CODE }
}
