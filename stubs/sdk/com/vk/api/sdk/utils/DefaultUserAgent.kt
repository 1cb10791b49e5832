// Stands in for the VK API SDK's default user agent (com.vk.api.sdk.utils.DefaultUserAgent, not served): the given
// User-Agent string. No VK API request is made here.
package com.vk.api.sdk.utils

import useragent.UserAgentProvider

class DefaultUserAgent(override val userAgent: String) : UserAgentProvider
