// Stands in for the VK SDK's API-error view types (com.vk.api.sdk.exceptions.ApiErrorViewType, not served): how an
// API error is shown.
package com.vk.api.sdk.exceptions

enum class ApiErrorViewType {
    CUSTOM,
}
