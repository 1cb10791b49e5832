// Stands in for the VK API SDK's error (com.vk:android-sdk-core, not served).
package com.vk.api.sdk.exceptions

open class VKApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
