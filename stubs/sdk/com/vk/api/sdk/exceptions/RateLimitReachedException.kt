// Stands in for the VK API SDK's error for a method called again while its rate-limit backoff lasts
// (com.vk.api.sdk.exceptions.RateLimitReachedException, com.vk:android-sdk-core, not served).
package com.vk.api.sdk.exceptions

class RateLimitReachedException(val method: String) : VKApiException("Rate limit reached for $method")
