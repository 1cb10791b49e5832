// Stands in for the VK API SDK's log-line prefixer (com.vk.api.sdk.okhttp.LoggingPrefixer, not served): the text put
// before each line the executor's logging interceptor writes.
package com.vk.api.sdk.okhttp

interface LoggingPrefixer {
    fun getPrefix(): String
}
