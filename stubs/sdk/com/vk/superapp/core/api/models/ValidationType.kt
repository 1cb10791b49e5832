// Stands in for the VK kit's validation type of a sign-in answer (com.vk.superapp.core.api.models.ValidationType, not
// served): the ways the kit can ask to confirm a sign-in, read from the answer's `validation_type` by its name in lower
// case; an unknown or empty value is URL (confirm in the browser), the kit's default.
package com.vk.superapp.core.api.models

enum class ValidationType {
    SMS, APP, PUSH, EMAIL, CALL_RESET, LIBVERIFY, PHONE, PHONE_OAUTH, URL, PHONE_OAUTH_CONFIRMATION;

    companion object {
        fun fromValue(value: String?): ValidationType =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: URL
    }
}
