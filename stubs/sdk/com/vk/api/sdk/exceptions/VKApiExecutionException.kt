// Stands in for the VK API SDK's error answer of an API method (com.vk:android-sdk-core, not served): the error code
// the callers test.
package com.vk.api.sdk.exceptions

open class VKApiExecutionException(val code: Int, message: String? = null) : VKApiException(message)
