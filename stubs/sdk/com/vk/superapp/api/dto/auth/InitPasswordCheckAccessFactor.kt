// Stands in for the VK super-app kit's access factor of a password check (com.vk.superapp.api.dto.auth
// .InitPasswordCheckAccessFactor, not served): how the user proves access when asked to.
package com.vk.superapp.api.dto.auth

enum class InitPasswordCheckAccessFactor { PASSWORD, SMS_CODE }
