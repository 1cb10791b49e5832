// Stands in for the VK SDK's API-error view types (com.vk.api.sdk.exceptions.ApiErrorViewType, not served): how an
// API error is shown; [fromValue] reads an answer's `view` by its name in lower case (null when unknown).
package com.vk.api.sdk.exceptions

enum class ApiErrorViewType {
    CUSTOM,
    ;

    companion object {
        fun fromValue(value: String): ApiErrorViewType? = values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
